/*
 * Forwards a click, with a target and an item, to one of two static handlers. Kind 0 treats them
 * as LiveChatActivity and a bottom sheet. Any other kind treats them as a PlayAdapter and a
 * PlayPojo.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.adapter.PlayAdapter;
import com.veldanor.win27.model.PlayPojo;

public final class PlayItemClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final Object target;
    /**
     * Despite its name, this holds a BottomSheetDialog when kind is 0.
     */
    public final Object item;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            PlayAdapter.onPlayItemClick((PlayAdapter)target, (PlayPojo)item, view);
            return;

        case 0: // '\0'
            LiveChatActivity.onAttachDocumentClick((LiveChatActivity)target, (com.google.android.material.bottomsheet.BottomSheetDialog)item, view);
            break;
        }
    }

    public PlayItemClickListener(int kind, Object target, Object item)
    {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
