/*
 * Runs one of two view actions by kind. Kind 0 re-enables the view through MyAccountFragment, and
 * any other kind asks the input method service to show the soft keyboard for that view.
 */
package com.veldanor.win27.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class SoftInputRunnable implements Runnable {
    public final int kind;
    public final View view;

    public SoftInputRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyAccountFragment.reenableView(this.view);
                return;
            default:
                View view = this.view;
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT, so this is an implicit request
                // rather than a forced one.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
