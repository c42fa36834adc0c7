/*
 * Dispatches a click to one of ten static handlers by kind, casting target to the class that
 * handler belongs to. Kinds 0 to 8 reach activity handlers, and any other value reaches
 * WalletFragment, the only fragment target here.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.fragment.WalletFragment;

public final class ViewClickDispatcher
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    /**
     * Its runtime type must agree with kind, and nothing checks this before the cast in onClick.
     */
    public final Object target;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            WalletFragment.onActionClick((WalletFragment)target, view);
            return;

        case 0: // '\0'
            ContactUsActivity.onWhatsappClick((ContactUsActivity)target, view);
            return;

        case 1: // '\001'
            EarnActivity.onActionClick((EarnActivity)target, view);
            return;

        case 2: // '\002'
            JoiningMatchActivity.onActionClick((JoiningMatchActivity)target, view);
            return;

        case 3: // '\003'
            LiveChatActivity.onSendVoiceClick((LiveChatActivity)target, view);
            return;

        case 4: // '\004'
            MatchActivity.onWalletClick((MatchActivity)target, view);
            return;

        case 5: // '\005'
            RoomAuthActivity.onActionClick((RoomAuthActivity)target, view);
            return;

        case 6: // '\006'
            ScrimJoiningMatchActivity.invokeOnCreateClick((ScrimJoiningMatchActivity)target, view);
            return;

        case 7: // '\007'
            SignUpActivity.onActionClick((SignUpActivity)target, view);
            return;

        case 8: // '\b'
            SlotSelectionActivity.onActionClick((SlotSelectionActivity)target, view);
            break;
        }
    }

    public ViewClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
