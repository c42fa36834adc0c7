/*
 * Maps one click listener class onto five handlers by kind: game types, chat video taps, home
 * slider slides, ticket close dialogs, and, for any other kind, offer taps with a Context owner.
 * Owner and value are stored as Object and cast when clicked, so the kind set at construction
 * decides which types they must be.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;

import com.veldanor.win27.model.GamePojo;
import com.veldanor.win27.model.GameTypeModel;
import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.model.TicketPojo;
import com.veldanor.win27.offers.HomePromoUi;
import com.veldanor.win27.offers.Offer;

public final class TypedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TypedClickListener(int kind, Object owner, Object value) {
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
                GameTypeAdapter.dispatchItemClick((GameTypeAdapter) owner, (GameTypeModel) value, view);
                return;
            case 1:
                LiveChatAdapter.onVideoTapped((LiveChatAdapter) owner, (LiveChatPojo) value, view);
                return;
            case 2:
                SliderHomeAdapter.onSlideClick((SliderHomeAdapter) owner, (GamePojo) value, view);
                return;
            case 3:
                // Kind 3 opens the close dialog for a ticket, while ItemClickListener's default
                // path sends an ordinary ticket click to the same TicketAdapter.
                TicketAdapter.showCloseDialog((TicketAdapter) owner, (TicketPojo) value, view);
                return;
            default:
                HomePromoUi.onOfferClick((Context) owner, (Offer) value, view);
                return;
        }
    }
}
