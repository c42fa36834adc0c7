/*
 * Runnable that runs one of two deferred activity actions, chosen by kind: 0 reloads game data on
 * a GameListActivity, and any other value shows the poster dialog on a MatchActivity.
 */
package com.veldanor.win27.activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityActionRunnable implements Runnable {

    public final int kind;
    public final AppCompatActivity activity;

    public ActivityActionRunnable(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity is cast to the type the kind implies, so a mismatched pair throws
        // ClassCastException.
        switch (kind) {
            case 0:
                GameListActivity.reloadGameData((GameListActivity) activity);
                return;
            default:
                MatchActivity.showPosterDialog((MatchActivity) activity);
                return;
        }
    }
}
