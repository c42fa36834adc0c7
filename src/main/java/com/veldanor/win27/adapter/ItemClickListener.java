/*
 * Forwards a row click to a game, chat image or ticket handler, selected by kind: 0 for
 * GameAdapter, 1 for LiveChatAdapter, and every other value for TicketAdapter. The adapter and
 * item are cast only when clicked, so a wrong pairing fails at tap time rather than when the
 * listener is built.
 */
package com.veldanor.win27.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.model.GamePojo;
import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.model.TicketPojo;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object value;

    public ItemClickListener(RecyclerView.Adapter owner, Object value, int kind) {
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
                GameAdapter.onGameClick((GameAdapter) owner, (GamePojo) value, view);
                return;
            case 1:
                LiveChatAdapter.onImageTapped((LiveChatAdapter) owner, (LiveChatPojo) value, view);
                return;
            default:
                TicketAdapter.handleTicketClick((TicketAdapter) owner, (TicketPojo) value, view);
                return;
        }
    }
}
