/*
 * Forwards a click to one of three static handlers picked by kind: a favourite-game row, a
 * leaderboard game-type chip, or a free-match promo card. The owner and value are cast per kind at
 * click time, so the creator must pair them with the matching kind.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;

import com.veldanor.win27.fragment.LeaderBoardFragment;
import com.veldanor.win27.offers.HomePromoUi;
import com.veldanor.win27.offers.OfferManager;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CardClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object value = this.value;
        switch (kind) {
            case 0:
                FavouriteGameAdapter.handleGameClick((FavouriteGameAdapter) owner, (FavouriteGameAdapter.ViewHolder) value, view);
                return;
            case 1:
                // For kind 1 the roles are swapped compared with the other cases: owner carries
                // the String and value carries the fragment.
                LeaderBoardFragment.onGameTypeChipClicked((String) owner, (LeaderBoardFragment) value, view);
                return;
            default:
                HomePromoUi.onFreeMatchCardClick((Context) owner, (OfferManager.FreeMatch) value, view);
                return;
        }
    }
}
