/*
 * Forwards pushed room details for one watched match to a single listener on the main thread.
 * watch replaces any earlier listener. unwatch clears only if the given listener is still current,
 * so a screen leaving late cannot drop a newer one.
 */
package com.veldanor.win27.utils;

import android.os.Handler;
import android.os.Looper;

public final class RoomLive {

    public interface Listener {
        void onRoomPush(String matchId, String roomId, String roomPass);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * volatile so that post, which may run on any thread, sees the latest watch or unwatch.
     */
    private static volatile Listener listener;
    private static volatile String watchedMatch;

    private RoomLive() {}

    public static void watch(String matchId, Listener l) {
        watchedMatch = matchId;
        listener = l;
    }

    public static void unwatch(Listener l) {
        if (listener == l) {
            listener = null;
            watchedMatch = null;
        }
    }

    public static void post(String matchId, String roomId, String roomPass) {
        Listener l = listener;
        // Checked once on the calling thread to drop unwatched pushes early.
        if (l == null || matchId == null || !matchId.equals(watchedMatch)) return;

        MAIN.post(() -> {
            // Checked again because watch or unwatch may run before the task does. Null room
            // values arrive as "".
            if (listener == l && matchId.equals(watchedMatch)) {
                l.onRoomPush(matchId,
                        roomId == null ? "" : roomId.trim(),
                        roomPass == null ? "" : roomPass.trim());
            }
        });
    }
}
