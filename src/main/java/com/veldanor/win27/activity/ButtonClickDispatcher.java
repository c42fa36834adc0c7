/*
 * Maps a click to one of twelve static handlers through kind, casting the stored target to the
 * type that handler needs. Kinds 0 to 10 each select a screen action, and any other value copies a
 * room id. The target's type is therefore fixed by the kind picked at construction, and a mismatch
 * surfaces only as a ClassCastException when the click happens.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.utils.RoomBox;

public final class ButtonClickDispatcher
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
            // Only the default branch expects a String target, which is passed with the view to
            // RoomBox.copyRoomId.
            RoomBox.copyRoomId(view, (String)target);
            return;

        case 0: // '\0'
            ContactUsActivity.onInstagramClick((ContactUsActivity)target, view);
            return;

        case 1: // '\001'
            KycActivity.runSubmitClick((KycActivity)target, view);
            return;

        case 2: // '\002'
            LiveChatActivity.onRecordClick((LiveChatActivity)target, view);
            return;

        case 3: // '\003'
            MyWalletActivity.dispatchRedeemClick((MyWalletActivity)target, view);
            return;

        case 4: // '\004'
            ResultDetailsActivity.onActionClick((ResultDetailsActivity)target, view);
            return;

        case 5: // '\005'
            RewardCodesActivity.finishFromClick((RewardCodesActivity)target, view);
            return;

        case 6: // '\006'
            // Here the target is an AlertDialog rather than an activity.
            RoomAuthActivity.onDialogButtonClick((androidx.appcompat.app.AlertDialog)target, view);
            return;

        case 7: // '\007'
            ScrimsActivity.openTeamSelector((ScrimsActivity)target, view);
            return;

        case 8: // '\b'
            SignInActivity.onLoginClick((SignInActivity)target, view);
            return;

        case 9: // '\t'
            SignUpActivity.onSocialRemoveCouponClick((SignUpActivity)target, view);
            return;

        case 10: // '\n'
            TicketsActivity.onNewTicketClick((TicketsActivity)target, view);
            break;
        }
    }

    public ButtonClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
