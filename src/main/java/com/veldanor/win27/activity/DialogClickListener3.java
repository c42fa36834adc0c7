/*
 * Routes a click to MainActivity's dialog handler for mode 0, or to PlayDetailsActivity's dismiss
 * handler for any other mode, passing the stored dialog.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The argument order is dialog first, then mode.
     */
    public DialogClickListener3(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity.onDialogClick(this.dialog, view);
                return;
            default:
                PlayDetailsActivity.dismissDialog(this.dialog, view);
                return;
        }
    }
}
