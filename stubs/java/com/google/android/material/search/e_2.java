package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Stand-in for Material's package-private SearchViewAnimationHelper under its obfuscated name
 * e_2: its content view (c) and the translate animator set (h).
 */
public abstract class e_2 {
    public View c;

    public abstract AnimatorSet h(boolean show);
}
