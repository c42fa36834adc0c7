/*
 * Routes a view click to one of two handlers chosen by kind, and casts target and extra only when
 * a click arrives. Kind 0 opens a home-modes section for a Context. Every other kind, not only 1,
 * passes a wallet fragment, its dialog and the clicked view to the success-dialog button handler.
 */
package com.veldanor.win27.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeModesUi.Section section = (HomeModesUi.Section) this.extra;
                HomeModesUi.openSection((Context) this.target, section, view);
                return;
            default:
                WalletFragment.onSuccessDialogButton((WalletFragment) this.target, (Dialog) this.extra, view);
                return;
        }
    }
}
