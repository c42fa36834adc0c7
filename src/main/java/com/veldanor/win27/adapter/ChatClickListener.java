/*
 * Sends a row click either to the live chat adapter's quote handler for kind 0 or to the team
 * list's select handler for any other kind. The owner is typed only as RecyclerView.Adapter, so
 * the concrete adapter class is checked by the cast inside onClick.
 */
package com.veldanor.win27.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.model.TeamPojo;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object value;

    public ChatClickListener(RecyclerView.Adapter owner, Object value, int kind) {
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
                LiveChatAdapter.onQuoteClicked((LiveChatAdapter) owner, (LiveChatPojo) value, view);
                return;
            default:
                TeamListAdapter.onSelectClick((TeamListAdapter) owner, (TeamPojo) value, view);
                return;
        }
    }
}
