/*
 * Shows a dialog only while its screen can still host it, and returns whether it was shown.
 */
package com.veldanor.win27.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;

public final class SafeDialog {

    private SafeDialog() {}

    /**
     * Unwraps ContextWrapper layers until an Activity is found, or returns null. In the null case,
     * show still tries to display the dialog.
     */
    private static Activity activityOf(Context c) {
        Context x = c;
        while (x instanceof ContextWrapper) {
            if (x instanceof Activity) return (Activity) x;
            x = ((ContextWrapper) x).getBaseContext();
        }
        return null;
    }

    public static boolean show(Dialog dialog) {
        if (dialog == null) return false;
        Activity a = activityOf(dialog.getContext());
        if (a != null && (a.isFinishing() || a.isDestroyed())) return false;
        try {
            dialog.show();
            return true;
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            Log.w("SafeDialog", "Dialog skipped, screen gone: " + e.getMessage());
            return false;
        }
    }
}
