/*
 * Routes a click to the dialog-dismiss helper of either MatchActivity or ScrimsActivity, chosen by
 * the stored kind, and passes along the stored dialog and the clicked view.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 selects MatchActivity. Every other value goes to ScrimsActivity.
        switch (kind) {
            case 0:
                MatchActivity.dismissDialog(dialog, v);
                break;
            default:
                ScrimsActivity.dismissDialog(dialog, v);
        }
    }
}
