/*
 * Handles two unrelated clicks. Kind 0 opens a reward code from its adapter row, and any other
 * kind reveals the promo field on the sign-up screen. target and data are cast per kind, so they
 * must match the kind.
 */
package com.veldanor.win27.activity;

import android.view.View;
import android.widget.TextView;

public final class RewardOrSignUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public RewardOrSignUpClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // For kind 0, target is the RewardAdapter and data is the Reward of the clicked row.
        // Otherwise, target is the SignUpActivity and data is the promo TextView.
        switch (kind) {
            case 0:
                RewardCodesActivity.RewardAdapter.openCodeOnRowClick(
                        (RewardCodesActivity.RewardAdapter) target,
                        (RewardCodesActivity.Reward) data,
                        view);
                break;
            default:
                SignUpActivity.onShowPromoFieldClick(
                        (SignUpActivity) target,
                        (TextView) data,
                        view);
        }
    }
}
