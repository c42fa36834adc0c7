/*
 * Wraps an error delivery as a Runnable so it can be posted. run ignores kind and casts target to
 * ResultCallback and argument to Exception.
 */
package app.network;

/**
 * Delivers a failure to a ResultCallback on the handler it is posted to (kind 0, the only one used).
 */
public final class ActivityResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActivityResultDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void run() {
        ((ResultCallback) target).onError((Exception) argument);
    }
}
