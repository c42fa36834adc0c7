/*
 * Dispatches clicks for three unrelated screens by kind: cancelling a chat upload (0), editing a
 * team (1), or opening a home mode from a Context (any other value). Owner and value are cast at
 * click time, so each caller must supply the types its kind expects. The clicked view is passed
 * through to the handler.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;

import com.veldanor.win27.fragment.HomeModesUi;
import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.model.TeamPojo;

public final class ModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ModeClickListener(int kind, Object owner, Object value) {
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
                LiveChatAdapter.onCancelUploadTapped((LiveChatAdapter) owner, (LiveChatPojo) value, view);
                return;
            case 1:
                TeamListAdapter.onEditClick((TeamListAdapter) owner, (TeamPojo) value, view);
                return;
            default:
                HomeModesUi.openMode((Context) owner, (HomeModesUi.Mode) value, view);
                return;
        }
    }
}
