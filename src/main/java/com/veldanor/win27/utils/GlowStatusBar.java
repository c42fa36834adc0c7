package com.veldanor.win27.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import m0.b_2;

import u0.h0_2;
import u0.r_2;
import u0.t0_2;
import u0.x0_2;

public final class GlowStatusBar {

    private GlowStatusBar() {}

    /**
     * Makes the status bar transparent, clears fitsSystemWindows on the content tree, then pads
     * views by the inset depths. A null paddingTarget makes barColourTarget take both edges.
     */
    public static void apply(Activity activity, View barColourTarget,
                             View paddingTarget) {
        Window window = activity.getWindow();

        window.setStatusBarColor(0x00000000);
        t0_2.a(window, false);

        View content = activity.findViewById(android.R.id.content);
        // A view still fitting system windows would add its own inset padding on top of the manual
        // padding.
        if (content != null) clearFits(content);

        if (barColourTarget == null) return;
        final View bottomTarget = paddingTarget != null ? paddingTarget : barColourTarget;

        // Starting paddings are captured once, so each inset pass adds to the originals instead of
        // stacking.
        final int topStart    = barColourTarget.getPaddingTop();
        final int bottomStart = bottomTarget.getPaddingBottom();
        // The starting bottom padding of barColourTarget, used only when it takes both edges.
        final int topDone    = barColourTarget.getPaddingBottom();

        final View decor = activity.getWindow().getDecorView();

        r_2 listener = (v, insets) -> {
            // 7 = system bars, 8 = keyboard (IME)
            b_2 sysBars = insets.a.f(7);
            b_2 keyboardInsets = insets.a.f(8);
            // The larger of bar and keyboard depth, so an open keyboard lifts content above it.
            int bottom = Math.max(sysBars.d, keyboardInsets.d);
            int top = sysBars.b;

            if (bottomTarget == barColourTarget) {
                barColourTarget.setPadding(barColourTarget.getPaddingLeft(),
                        topStart + top,
                        barColourTarget.getPaddingRight(),
                        topDone + bottom);
            } else {
                // Top: status bar inset on the top edge, bottom padding left as is.
                barColourTarget.setPadding(barColourTarget.getPaddingLeft(),
                        topStart + top,
                        barColourTarget.getPaddingRight(),
                        barColourTarget.getPaddingBottom());

                // Bottom: sys-bar + keyboard depth on that edge.
                bottomTarget.setPadding(bottomTarget.getPaddingLeft(),
                        bottomTarget.getPaddingTop(),
                        bottomTarget.getPaddingRight(),
                        bottomStart + bottom);
            }
            return h0_2.j(v, insets);
        };
        h0_2.d_2.u(decor, listener);
        h0_2.c_2.c(activity.getWindow().getDecorView());
    }

    /**
     * Clears v and every descendant. CoordinatorLayout also loses its status bar background so it
     * cannot paint under the bar.
     */
    private static void clearFits(View v) {
        v.setFitsSystemWindows(false);
        if (v instanceof CoordinatorLayout) {
            ((CoordinatorLayout) v).setStatusBarBackground(null);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearFits(group.getChildAt(i));
            }
        }
    }
}
