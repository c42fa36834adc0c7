/*
 * Kotlin one-argument function that carries the splash preload bookkeeping, namely the counters,
 * progress bar, handler, completion callback and activity. On each invoke it passes all of these,
 * with the Boolean argument unboxed, to SplashActivity.updatePreloadProgress and returns that
 * method's result.
 */
package com.veldanor.win27.activity;

import android.os.Handler;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicInteger;

public final class SplashStartupFunction implements kotlin.jvm.functions.Function1 {

    public final AtomicInteger counter;
    public final AtomicInteger remaining;
    public final ProgressBar progressBar;
    public final Handler handler;
    public final Runnable callback;
    public final SplashActivity activity;

    public SplashStartupFunction(
            AtomicInteger completed,
            AtomicInteger total,
            ProgressBar progressBar,
            Handler handler,
            Runnable onAllDone,
            SplashActivity activity) {

        this.counter = completed;
        this.remaining = total;
        this.progressBar = progressBar;
        this.handler = handler;
        this.callback = onAllDone;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and other types throw ClassCastException.
        return SplashActivity.updatePreloadProgress(
                counter, remaining, progressBar, handler,
                callback, activity, ((Boolean) p).booleanValue());
    }
}
