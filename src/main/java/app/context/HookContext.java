package app.context;

/** The context a Hook handles an event in. */
public interface HookContext {
}
