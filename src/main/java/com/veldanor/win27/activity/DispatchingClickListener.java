/*
 * Routes a view click to one of several screen handlers by integer selector, casting the stored
 * target to the type that branch expects. A target of the wrong type fails with a
 * ClassCastException only when the view is clicked.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.fragment.WalletFragment;
import com.google.android.material.search.SearchView;

/** Click listener that dispatches on {@code selector} to the matching screen handler. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * 0 to 7 name specific screen handlers; any other value hides the target as a material
     * SearchView.
     */
    public final int selector;
    public final Object target;

    public DispatchingClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                JoiningMatchActivity.onButtonClick((JoiningMatchActivity) target, v);
                return;
            case 1:
                LiveChatActivity.onReviewPlayClick((LiveChatActivity) target, v);
                return;
            case 2:
                MainActivity.openProfile((MainActivity) target, v);
                return;
            case 3:
                MatchActivity.onBackClick((MatchActivity) target, v);
                return;
            case 4:
                PlayDetailsActivity.onCopyPasswordClicked((PlayDetailsActivity) target, v);
                return;
            case 5:
                RoomAuthActivity.onButtonClick((RoomAuthActivity) target, v);
                return;
            case 6:
                SignUpActivity.onSubmitOtpClick((SignUpActivity) target, v);
                return;
            case 7:
                WalletFragment.onRedeemClick((WalletFragment) target, v);
                return;
            // Unlike the other branches, this one calls the library directly with no screen
            // handler and ignores the clicked view.
            default:
                ((SearchView) target).hide();
                return;
        }
    }
}
