/*
 * A TimerTask that keeps the activity; each run posts work to the UI thread, because Timer runs
 * tasks on a background thread, and runDeferred reloads the participants.
 */
package com.veldanor.win27.activity;

import java.util.TimerTask;

// Reloads LiveDetailsActivity's participants on the UI thread each time its timer runs (javac's
// LiveDetailsActivity$11)
public class LiveDetailsRefreshTask extends TimerTask {
    final LiveDetailsActivity activity;
    public LiveDetailsRefreshTask(LiveDetailsActivity activity) { this.activity = activity; }

    public static void runDeferred(LiveDetailsRefreshTask task) {
        task.activity.loadParticipants();
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RunnableDispatcher(2, this));
    }
}
