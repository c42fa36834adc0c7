/*
 * Routes a view click to one static screen handler chosen by an integer selector, passing the
 * stored target, cast to that screen's type, along with the clicked view. One class serves many
 * screens: whoever creates it pairs a selector with a target of the matching type, and a mismatch
 * fails only at click time with a ClassCastException.
 */
package com.veldanor.win27.activity;

import android.view.View;

/** Click listener that dispatches on {@code selector} to the matching screen handler. */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick: 0 through 9 name specific screens, and any other value,
     * negative ones included, falls to the TicketsActivity branch.
     */
    public final int selector;
    /**
     * Receiver for the chosen handler; for selector 7 it is a BottomSheetDialog rather than an
     * activity.
     */
    public final Object target;

    public ActivityClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                AutomaticSlotSelection.onBackClicked((AutomaticSlotSelection) target, v);
                return;
            case 1:
                ContactUsActivity.onTelegramClick((ContactUsActivity) target, v);
                return;
            case 2:
                ForgetPasswordActivity.onSendClicked((ForgetPasswordActivity) target, v);
                return;
            case 3:
                JoiningMatchActivity.onViewClick((JoiningMatchActivity) target, v);
                return;
            case 4:
                LiveChatActivity.onBackClick((LiveChatActivity) target, v);
                return;
            case 5:
                NotificationsCenterActivity.goBack((NotificationsCenterActivity) target, v);
                return;
            case 6:
                ResultScrimsDetailsActivity.onNavigateBackClicked((ResultScrimsDetailsActivity) target, v);
                return;
            case 7:
                RewardCodesActivity.dismissSheet((com.google.android.material.bottomsheet.BottomSheetDialog) target, v);
                return;
            case 8:
                RoomAuthActivity.onViewClick((RoomAuthActivity) target, v);
                return;
            case 9:
                SignUpActivity.onShowSignupFormClick((SignUpActivity) target, v);
                return;
            default:
                TicketsActivity.cancelTypeSelection((TicketsActivity) target, v);
                return;
        }
    }
}
