/*
 * Forwards a click to a fragment handler chosen by kind. Kind 0 treats the fragment as a
 * GameFragment and runs its WhatsApp handler. Any other kind treats it as a RedeemCoinsFragment
 * sheet view.
 */
package com.veldanor.win27.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GameFragment.onWhatsappClick((GameFragment) this.fragment, view);
                return;
            // If the fragment does not match its kind, the cast here throws a ClassCastException
            // when the click arrives, not at construction.
            default:
                RedeemCoinsFragment.onSheetViewClick((RedeemCoinsFragment) this.fragment, view);
                return;
        }
    }
}
