/*
 * Click listener bound to a dialog: kind 0 sends the dialog and the clicked view to
 * JoiningMatchActivity's dialog handler, and any other kind sends them to TicketsActivity's
 * dismiss handler.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener4 implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogClickListener4(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JoiningMatchActivity.onDialogClick(this.dialog, view);
                return;
            default:
                TicketsActivity.dismissDialog(dialog, view);
                return;
        }
    }
}
