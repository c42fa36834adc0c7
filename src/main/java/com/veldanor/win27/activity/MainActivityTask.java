package com.veldanor.win27.activity;

import android.util.Pair;

import n2.o_2;

/**
 * Runs one of two tasks. Mode 0 opens a match screen; every other mode dispatches an n2 event.
 */
public final class MainActivityTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object firstExtra;
    public final Object secondExtra;

    /**
     * Note that mode is the last constructor parameter.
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
                n2.y_2 eventDispatcher = ((f2.y0_2.a_2) this.target).this$0.h;
                // argument must be a Pair of an Integer and an n2.t_2.b_2.
                Pair pair = (Pair) this.argument;
                eventDispatcher.n((Integer) pair.first, (n2.t_2.b_2) pair.second, (o_2) this.firstExtra, (n2.r_2) this.secondExtra);
                return;
        }
    }
}
