/*
 * Runnable that performs a deferred UI step chosen by kind: re-enabling a view in MatchActivity or
 * ScrimsActivity, or running a deferred live-details refresh.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds 0 and 1 need a View target. Any other kind needs a LiveDetailsRefreshTask.
        switch (kind) {
            case 0:
                MatchActivity.enableView((View) target);
                break;
            case 1:
                ScrimsActivity.enableButton((View) target);
                break;
            default:
                LiveDetailsRefreshTask.runDeferred((LiveDetailsRefreshTask) target);
        }
    }
}
