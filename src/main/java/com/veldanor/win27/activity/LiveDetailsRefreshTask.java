package com.veldanor.win27.activity;

import java.util.TimerTask;

// Polls LiveDetailsActivity's room details on the UI thread each time its timer runs (javac's
// LiveDetailsActivity$11)
public class LiveDetailsRefreshTask extends TimerTask {
    final LiveDetailsActivity activity;
    public LiveDetailsRefreshTask(LiveDetailsActivity activity) { this.activity = activity; }

    public static void runDeferred(LiveDetailsRefreshTask task) {
        LiveDetailsActivity.callFetchRoomDetails(task.activity);
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RunnableDispatcher(2, this));
    }
}
