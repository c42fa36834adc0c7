/*
 * Runnable that opens a match screen on MainActivity with three strings for mode 0. For any other
 * mode, it forwards a load event to an event dispatcher reached through the target's this$0.h.
 */
package com.veldanor.win27.activity;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object firstExtra;
    public final Object secondExtra;

    /**
     * mode comes last. firstExtra and secondExtra are the third and fourth strings in mode 0, and
     * the LoadEventInfo and MediaLoadData otherwise.
     */
    public MainActivityTask(Object target, Object argument, Object firstExtra, Object secondExtra, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity.openMatchActivity((MainActivity) this.target, (String) this.argument, (String) this.firstExtra, (String) this.secondExtra);
                return;
            default:
                // The dispatcher is looked up only when the task runs, not at construction.
                n2.y_2 eventDispatcher = ((f2.y0_2.a_2) this.target).this$0.h;
                // argument must be a Pair of an Integer and a MediaPeriodId.
                Pair pair = (Pair) this.argument;
                eventDispatcher.n((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, (LoadEventInfo) this.firstExtra, (MediaLoadData) this.secondExtra);
                return;
        }
    }
}
