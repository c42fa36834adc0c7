/*
 * Click listener that carries a target and an item argument and, on click, passes both plus the
 * clicked view to a static handler chosen by kind. Kinds 0 to 3 go to RewardCodesActivity,
 * SupportTypeAdapter, GameFragment and RedeemCoinsFragment in that order. Any other kind opens an
 * offer through HomePromoUi and uses the target as a Context.
 */
package com.veldanor.win27.activity;

import android.content.Context;
import android.view.View;

import com.veldanor.win27.adapter.SupportTypeAdapter;
import com.veldanor.win27.fragment.GameFragment;
import com.veldanor.win27.fragment.RedeemCoinsFragment;
import com.veldanor.win27.model.GameTypeModel;
import com.veldanor.win27.model.SupportCategory;
import com.veldanor.win27.offers.HomePromoUi;
import com.veldanor.win27.offers.Offer;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target is the click target, and argument is the item argument passed to its handler along
     * with the clicked view.
     */
    public ClickActionListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target and argument to the types its handler expects, so the kind given
        // to the constructor must match the objects given with it, or the click throws
        // ClassCastException.
        switch (kind) {
            case 0:
                RewardCodesActivity.openPlayRedeem(
                        (RewardCodesActivity) target, (String) argument, view);
                return;
            case 1:
                SupportTypeAdapter.onTypeClick(
                        (SupportTypeAdapter) target,
                        (SupportCategory) argument, view);
                return;
            case 2:
                GameFragment.onSingleGameClick(
                        (GameFragment) target,
                        (GameTypeModel) argument, view);
                return;
            case 3:
                RedeemCoinsFragment.onSheetCloseClick(
                        (RedeemCoinsFragment) target,
                        (com.google.android.material.bottomsheet.BottomSheetDialog) argument, view);
                return;
            default:
                HomePromoUi.onOfferClick((Context) target, (Offer) argument, view);
                return;
        }
    }
}
