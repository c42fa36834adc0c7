/*
 * Calls one of two SignUpActivity click handlers with the stored activity and the clicked view.
 * Kind 0 goes to onBackClick, and any other kind goes to onSocialPromoClick.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class SignUpClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final SignUpActivity activity;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            SignUpActivity.onSocialPromoClick(activity, view);
            return;

        case 0: // '\0'
            SignUpActivity.onBackClick(activity, view);
            break;
        }
    }

    public SignUpClickListener(SignUpActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
}
