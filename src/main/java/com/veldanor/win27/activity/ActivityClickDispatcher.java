/*
 * Forwards a view click to one of several static handlers chosen by kind, passing the target cast
 * to that handler's type along with the clicked view. Kinds 0 through 5 each have a branch, and
 * any other value goes to UpdateAppActivity. The target's runtime type must therefore match the
 * kind chosen at construction.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class ActivityClickDispatcher
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            UpdateAppActivity.onActionClick((UpdateAppActivity)target, view);
            return;

        case 0: // '\0'
            ContactUsActivity.onYoutubeClick((ContactUsActivity)target, view);
            return;

        case 1: // '\001'
            // Unlike the other branches, this one expects target to be a BottomSheetDialog, not an
            // activity.
            JoiningMatchActivity.onSheetButtonClick((com.google.android.material.bottomsheet.BottomSheetDialog)target, view);
            return;

        case 2: // '\002'
            LiveChatActivity.onAttachClick((LiveChatActivity)target, view);
            return;

        case 3: // '\003'
            MyProfileActivity.onActionClick((MyProfileActivity)target, view);
            return;

        case 4: // '\004'
            ScrimsActivity.openMyWallet((ScrimsActivity)target, view);
            return;

        case 5: // '\005'
            SignUpActivity.onVerifyClick((SignUpActivity)target, view);
            break;
        }
    }

    public ActivityClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
