/*
 * Timer task for PlayDetailsActivity: on every tick, run posts a MainRunnable to the activity's UI
 * thread. runTask and runRoomRefresh are static entry points that call
 * PlayDetailsActivity.callFetchRoomDetails.
 */
package com.veldanor.win27.activity;

import java.util.TimerTask;

// Polls for room details on the UI thread while the timer runs
class PlayDetailsRefreshTask extends TimerTask {
    /**
     * Timer threads cannot touch views, so each tick hands work to the UI thread.
     */
    final PlayDetailsActivity activity;
    public PlayDetailsRefreshTask(final PlayDetailsActivity activity) { super(); this.activity = activity; }
    /**
     * Hook that triggers one room-details fetch.
     */
    public static void runRoomRefresh(PlayDetailsRefreshTask task) {
        PlayDetailsActivity.callFetchRoomDetails(task.activity);
    }
    public static void runTask(PlayDetailsRefreshTask task) {
        runRoomRefresh(task);
    }
    @Override
    public void run() {
        this.activity.runOnUiThread(new MainRunnable(0, this));
    }
}
