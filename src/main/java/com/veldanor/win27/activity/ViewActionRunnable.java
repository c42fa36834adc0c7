/*
 * Runnable that runs a deferred step selected by kind. Kind 0 runs MainActivity's startup checks,
 * kind 1 runs RoomAuthActivity's pending task, and any other value passes the target as a View to
 * ScrimsActivity.resetView.
 */
package com.veldanor.win27.activity;

import android.view.KeyEvent;
import android.view.View;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final KeyEvent.Callback target;

    public ViewActionRunnable(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runStartupChecks((MainActivity) target);
                return;
            case 1:
                RoomAuthActivity.runPendingTask((RoomAuthActivity) target);
                return;
            default:
                ScrimsActivity.resetView((View) target);
                return;
        }
    }
}
