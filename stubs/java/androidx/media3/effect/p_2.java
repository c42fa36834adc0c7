package androidx.media3.effect;

/**
 * Stand-in for a media3-effect internal under its obfuscated name p_2: a processor whose task
 * executor (a) takes tasks through d.
 */
public abstract class p_2 {
    public TaskExecutor a;

    public interface TaskExecutor {
        void d(e2.e_2 task);
    }
}
