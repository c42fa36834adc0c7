package app.core;

/** An event handed to a Hook. */
public interface HookEvent {
}
