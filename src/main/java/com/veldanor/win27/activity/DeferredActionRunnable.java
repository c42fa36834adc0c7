/*
 * Runnable that runs one deferred step for the object it holds, with the step chosen by kind at
 * run time. Kinds 0 and 1 call back into the splash activity and the game fragment. The other
 * kinds work on library objects directly.
 */
package com.veldanor.win27.activity;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.work.CoroutineWorker;

import com.veldanor.win27.fragment.GameFragment;

public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SplashActivity.runBackgroundChecks((SplashActivity) target);
                return;
            case 1:
                GameFragment.stopSwipeIndicator((GameFragment) target);
                return;
            case 2: {
                // getClass makes a null target fail with NullPointerException here, before the
                // task is built and handed to d on the target's a field.
                androidx.media3.effect.p_2 processor = (androidx.media3.effect.g_2) target;
                processor.getClass();
                e2.e_2 task = new e2.e_2(processor, 1);
                processor.a.d(task);
                return;
            }
            case 3: {
                g2.e_2 svcBinder = (g2.e_2) target;
                g2.b_2.a_2 eventInfo = svcBinder.F();
                svcBinder.K(eventInfo, 1028, new androidx.concurrent.futures.c_2(eventInfo));
                svcBinder.I.d();
                return;
            }
            case 4:
                // When the future is not cancelled, nothing happens. No cause object is passed to
                // cancel.
                CoroutineWorker worker = (CoroutineWorker) target;
                // Cancels the worker's job once its result future was cancelled.
                if (worker.getFuture$work_runtime_release().isCancelled()) worker.getJob$work_runtime_release().cancel((java.util.concurrent.CancellationException) null);
                return;
            // The content view is first shifted down by its own height, so a 600 px view starts at
            // translationY 600. The end listener is added before start so it sees the whole run.
            default: {
                com.google.android.material.search.e_2 helper = (com.google.android.material.search.e_2) target;
                View contentView = helper.c;
                contentView.setTranslationY(contentView.getHeight());
                AnimatorSet animatorSet = helper.h(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(helper));
                animatorSet.start();
                return;
            }
        }
    }
}
