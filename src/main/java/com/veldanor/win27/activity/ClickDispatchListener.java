/*
 * Click listener that pairs a target with an action number and, on click, calls one static handler
 * with the target and the clicked view. Kinds 0 through 6 reach the joining-match, live-chat,
 * main, play-details, sign-in and tickets activities and the game fragment's share action. Any
 * other value, negatives included, goes to the wallet fragment's add-coin handler.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.fragment.GameFragment;
import com.veldanor.win27.fragment.WalletFragment;

public final class ClickDispatchListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JoiningMatchActivity.onButtonClick((JoiningMatchActivity) target, view);
                return;
            case 1:
                LiveChatActivity.onButtonClick((LiveChatActivity) target, view);
                return;
            case 2:
                MainActivity.openAddCoins((MainActivity) target, view);
                return;
            case 3:
                PlayDetailsActivity.onJoinClicked((PlayDetailsActivity) target, view);
                return;
            case 4:
                SignInActivity.togglePasswordVisibility((SignInActivity) target, view);
                return;
            case 5:
                TicketsActivity.cancelQuestionsForm((TicketsActivity) target, view);
                return;
            case 6:
                GameFragment.onShareClick((GameFragment) target, view);
                return;
            // For example, kind 7 and kind -1 both land here.
            default:
                WalletFragment.onAddCoinClick((WalletFragment) target, view);
        }
    }
}
