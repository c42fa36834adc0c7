package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;

/** Stand-in for an animator listener of Material's SearchViewAnimationHelper (obfuscated c_2). */
public class c_2 extends AnimatorListenerAdapter {
    public final e_2 helper;

    public c_2(e_2 helper) {
        this.helper = helper;
    }
}
