package app.hooks;

import app.context.HookContext;
import app.core.HookEvent;

/**
 * The interface for hooks.
 *
 * @param <HookHandler> The handler type
 */
public interface Hook<HookHandler> {
    
    /**
     * Handles a {@link HookEvent}.
     *
     * @param ctx The {@link HookContext}
     * @param hookEvent The {@link HookEvent}
     */
    public void handle(HookContext ctx, HookEvent hookEvent);
}
