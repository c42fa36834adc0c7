/*
 * Routes a view click to one of five static handlers, chosen by the kind code fixed at
 * construction. The creator passes an owner and a value whose runtime types must match what that
 * kind casts them to. A mismatch shows up only when the click happens, as a ClassCastException.
 * Each handler also receives the clicked view.
 */
package com.veldanor.win27.adapter;

import android.view.View;

import com.veldanor.win27.fragment.RedeemCoinsFragment;
import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.model.SupportHelpVideo;
import com.veldanor.win27.offers.Offer;
import com.veldanor.win27.offers.OfferUi;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object value = this.value;
        // Any kind other than 0 to 3, including negative codes, falls through to the offer pill
        // handler, which expects a View owner and an Offer value.
        switch (kind) {
            case 0:
                LiveAdapter.onLiveClick((LiveAdapter) owner, (LivePojo) value, view);
                return;
            case 1:
                LiveChatAdapter.onFileTapped((LiveChatAdapter) owner, (LiveChatPojo) value, view);
                return;
            case 2:
                SupportHelpVideoAdapter.onVideoTapClick((SupportHelpVideoAdapter) owner, (SupportHelpVideo) value, view);
                return;
            // Kind 3 pairs a RedeemCoinsFragment owner with a value cast to BottomSheetDialog.
            case 3:
                RedeemCoinsFragment.onSheetCancelClick((RedeemCoinsFragment) owner, (BottomSheetDialog) value, view);
                return;
            default:
                OfferUi.onPillClicked((View) owner, (Offer) value, view);
                return;
        }
    }
}
