/*
 * Routes a view click to a static handler on one of several activity classes. The constructor
 * stores an activity and an integer kind, and onClick switches on that kind to pick the handler,
 * casting the stored activity to the type that handler expects. The pair must match: for example,
 * kind 3 needs a LiveChatActivity, or the click fails with a ClassCastException.
 */
package com.veldanor.win27.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityClickListener2(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 7 each have their own case. Any other value, negative numbers included, falls
        // to the TopTeamsActivity back-button handler, so kind 8 and kind 99 behave the same.
        switch (kind) {
            case 0:
                AutomaticSlotSelection.onNextClicked((AutomaticSlotSelection) activity, view);
                break;
            case 1:
                ContactUsActivity.onDiscordClick((ContactUsActivity) activity, view);
                break;
            case 2:
                ForgetPasswordActivity.onResendClicked((ForgetPasswordActivity) activity, view);
                break;
            case 3:
                LiveChatActivity.onNewTicketClick((LiveChatActivity) activity, view);
                break;
            case 4:
                ResultScrimsDetailsActivity.onPriceInfoClicked((ResultScrimsDetailsActivity) activity, view);
                break;
            case 5:
                RoomAuthActivity.onActionClick((RoomAuthActivity) activity, view);
                break;
            case 6:
                ScrimsActivity.openMyScrims((ScrimsActivity) activity, view);
                break;
            case 7:
                SignUpActivity.onTermsClick((SignUpActivity) activity, view);
                break;
            default:
                TopTeamsActivity.onToolbarBackClick((TopTeamsActivity) activity, view);
                break;
        }
    }
}
