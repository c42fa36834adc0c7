/*
 * Dispatches on kind when run: kind 4 casts target to MyApplication and passes it to that class's
 * static cache sweep.
 */
package dispatch;

import com.veldanor.win27.MyApplication;

/**
 * Runs one action picked by kind on target; kind 4 sweeps the application's old upload files.
 */
public final class IndexedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                MyApplication.runCacheSweep((MyApplication) target);
                return;
            // Any other kind throws IllegalStateException; a target that is not a MyApplication
            // throws ClassCastException before the sweep runs.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
