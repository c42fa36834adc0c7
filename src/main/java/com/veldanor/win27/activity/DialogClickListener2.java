/*
 * Forwards a click, together with two stored objects, to one of three static handlers selected by
 * kind. Kind 0 passes a notifications adapter and a NotificationItem, and kind 1 passes
 * LiveChatActivity and a bottom sheet. Any other kind passes MatchActivity and a Dialog. In each
 * case extra is cast to the second parameter type of whichever handler runs.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener2
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final Object target;
    /**
     * Passed as the handler's second argument, after target and before the clicked view.
     */
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            MatchActivity.onPosterRedirectClick((MatchActivity)target, (Dialog)extra, view);
            return;

        case 0: // '\0'
            NotificationsCenterActivity.Adapter.onRowClick((NotificationsCenterActivity.Adapter)target, (NotificationsCenterActivity.NotificationItem)extra, view);
            return;

        case 1: // '\001'
            LiveChatActivity.onAttachImageClick((LiveChatActivity)target, (com.google.android.material.bottomsheet.BottomSheetDialog)extra, view);
            break;
        }
    }

    public DialogClickListener2(int kind, Object target, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
