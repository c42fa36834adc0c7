/*
 * Builds Material snackbars for success and error messages and restyles them with a custom
 * background, padding, message font and colour, and a leading check or alert icon tinted green or
 * red. The layout is moved to the top of its parent, below the status bar, with side margins. Its
 * fitsSystemWindows handling and inset padding are disabled so that those margins alone set its
 * position. success and error are the entry points, and both go through show.
 */
package com.veldanor.win27.utils;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.veldanor.win27.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the app's success and error snackbars, styled with an icon and floating just under the
 * status bar.
 */
public final class W27Snack {

    private W27Snack() {
    }

    /**
     * Converts dp to px, rounding to the nearest pixel; for example, 16dp at density 2.75 gives
     * 44px.
     */
    private static int dp(View v, int value) {
        return Math.round(value * v.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the insets untouched, so the snackbar applies no inset padding of its own.
     */
    private static WindowInsetsCompat passInsets(View v, WindowInsetsCompat insets) {
        return insets;
    }

    /**
     * Turns off fitsSystemWindows on the view and all of its descendants.
     */
    private static void noFits(View view) {
        view.setFitsSystemWindows(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                noFits(group.getChildAt(i));
            }
        }
    }

    public static void success(View anchor, CharSequence message) {
        show(anchor, message, true);
    }

    public static void error(View anchor, CharSequence message) {
        show(anchor, message, false);
    }

    /**
     * Status bar height in px: taken from the root window insets when available, otherwise from
     * the system status_bar_height dimen, otherwise 24dp.
     */
    private static int statusBarHeight(View anchor) {
        // Root insets are null while the view is not attached to a window, so the fallbacks below
        // cover a detached anchor.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(anchor);
        if (insets != null) {
            // Type 1 selects the status bars.
            int statusBar = insets.getInsets(1).top;
            // A zero top inset, as when the status bar is hidden, also falls through to the
            // fallbacks.
            if (statusBar > 0) {
                return statusBar;
            }
        }

        // getIdentifier returns 0 when the platform dimen cannot be found, which leads to the 24dp
        // default.
        int resId = anchor.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return anchor.getResources().getDimensionPixelSize(resId);
        }
        return dp(anchor, 24);
    }

    private static void show(View anchor, CharSequence message, boolean success) {
        // A null anchor, a null message or empty text shows nothing.
        if (anchor == null || message == null || message.length() == 0) {
            return;
        }

        Snackbar snackbar = Snackbar.make(anchor, message, BaseTransientBottomBar.LENGTH_LONG);
        View layout = snackbar.getView();

        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        // Clears the default tint so the custom background drawable keeps its own colours.
        layout.setBackgroundTintList(null);
        layout.setBackgroundResource(R.drawable.bg_w27_snack);
        layout.setElevation(0f);

        // Together with the pass-through insets listener below, this stops system window insets
        // from changing the snackbar's padding, so the explicit padding set next stays as given.
        noFits(layout);

        ViewCompat.setOnApplyWindowInsetsListener(layout, W27Snack::passInsets);

        int pad = dp(layout, 4);
        layout.setPadding(pad, pad, pad, pad);

        // Looks up Material's message view; all the text styling is skipped if the layout lacks
        // it.
        TextView tvMessage = layout.findViewById(com.google.android.material.R.id.snackbar_text);
        if (tvMessage != null) {
            tvMessage.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.w27_text));
            tvMessage.setTextSize(14f);
            tvMessage.setMaxLines(4);
            tvMessage.setTypeface(ResourcesCompat.getFont(layout.getContext(), R.font.poppins_medium));

            // The icon is placed at the start side, so it moves to the right in right-to-left
            // layouts.
            tvMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    success ? R.drawable.ic_w27_check : R.drawable.ic_w27_alert, 0, 0, 0);
            tvMessage.setCompoundDrawableTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(),
                            success ? R.color.w27_green : R.color.w27_red)));
            tvMessage.setCompoundDrawablePadding(dp(layout, 10));
        }

        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // Top margin is the status bar height plus 10dp; for example, a 63px status bar at density
        // 2.625 gives 63 + 26 = 89px.
        int top = statusBarHeight(anchor) + dp(layout, 10);
        int side = dp(layout, 16);

        // Pin the snackbar to the top, just under the status bar.
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            // Only coordinator and frame parents are repositioned; any other parent keeps the
            // default placement. The frame branch also centres horizontally, while the coordinator
            // branch sets only TOP.
            CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
            clp.gravity = Gravity.TOP;
            clp.setMargins(side, top, side, 0);
            layout.setLayoutParams(clp);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            flp.setMargins(side, top, side, 0);
            layout.setLayoutParams(flp);
        }

        snackbar.show();
    }

    /**
     * Public alias of passInsets with the same pass-through behaviour.
     */
    public static WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return passInsets(v, insets);
    }
}
