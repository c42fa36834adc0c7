/*
 * Makes an activity draw behind the status bar, nav bar and keyboard, then pads chosen views by
 * those insets so their content stays clear. apply makes the status bar transparent, turns off
 * decor fitting and clears fitsSystemWindows across the content tree, so no view consumes the
 * insets first. It then installs a decor listener that reapplies the padding each time insets
 * change.
 */
package com.veldanor.win27.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class GlowStatusBar {

    private GlowStatusBar() {}

    public static void apply(Activity activity, View barColourTarget,
                             View paddingTarget) {
        Window window = activity.getWindow();

        // An ARGB value of zero is fully transparent, so the content below shows through the
        // status bar.
        window.setStatusBarColor(0x00000000);
        WindowCompat.setDecorFitsSystemWindows(window, false);

        View content = activity.findViewById(android.R.id.content);
        if (content != null) clearFits(content);

        // With no target, only the edge-to-edge setup runs and no listener is installed.
        if (barColourTarget == null) return;
        // When no separate padding view is given, one view takes both the top and bottom insets.
        final View bottomTarget = paddingTarget != null ? paddingTarget : barColourTarget;

        // The starting paddings are captured once, so each inset pass adds to the layout's own
        // values rather than to the last pass. For example, top padding 16 with a 24 status bar
        // stays 40 instead of becoming 64 on a second pass.
        final int topStart    = barColourTarget.getPaddingTop();
        final int bottomStart = bottomTarget.getPaddingBottom();
        // Holds the starting bottom padding of barColourTarget, used when that view also takes the
        // bottom inset.
        final int topDone    = barColourTarget.getPaddingBottom();

        final View decor = activity.getWindow().getDecorView();

        OnApplyWindowInsetsListener listener = (v, insets) -> {
            // 7 = system bars, 8 = keyboard (IME)
            Insets sysBars = insets.getInsets(7);
            Insets keyboardInsets = insets.getInsets(8);
            // The larger of the nav bar and keyboard depths is used because the keyboard covers
            // the nav bar. For example, nav 48 with keyboard 900 gives 900, and with the keyboard
            // closed it gives 48.
            int bottom = Math.max(sysBars.bottom, keyboardInsets.bottom);
            int top = sysBars.top;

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
            // Passing the insets on lets the decor's children still receive them.
            return ViewCompat.onApplyWindowInsets(v, insets);
        };
        ViewCompat.setOnApplyWindowInsetsListener(decor, listener);
        // Requests a fresh inset pass so the listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(activity.getWindow().getDecorView());
    }

    /**
     * Recursively turns off fitsSystemWindows, and any CoordinatorLayout status bar background, in
     * the whole subtree. This leaves the padding from apply as the only inset handling.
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
