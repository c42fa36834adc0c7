/*
 * Forwards a click, with a target and an extra object, to one of two static handlers. Kind 0
 * passes a ContactUsActivity support-type adapter and its SupportType. Any other kind passes a
 * ScrimJoiningMatchActivity and a bottom sheet dialog, so the type of extra follows the kind.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class SupportTypeClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            ScrimJoiningMatchActivity.invokeTeamSelectionAdd((ScrimJoiningMatchActivity)target, (com.google.android.material.bottomsheet.BottomSheetDialog)extra, view);
            return;

        case 0: // '\0'
            ContactUsActivity.SupportTypeAdapter.onItemClick((ContactUsActivity.SupportTypeAdapter)target, (ContactUsActivity.SupportType)extra, view);
            break;
        }
    }

    public SupportTypeClickListener(int kind, Object target, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
