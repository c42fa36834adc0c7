package i;

/**
 * Stand-in for an AppCompat internal under its obfuscated name i.p_2 (no public API does this):
 * a_2 is its serial executor, whose a() starts the next queued task. Only what
 * RunnableDispatcher uses.
 */
public final class p_2 {
    public interface a_2 {
        void a();
    }
}
