/*
 * Dispatches a view click to one of several static handlers, chosen by the mode fixed at
 * construction. target is cast to the type that handler expects, so mode and target must be paired
 * correctly or the cast throws ClassCastException. Mode 5 passes a Dialog rather than an activity.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 to 6 each map to one handler, and any other value, including a
     * negative one, reaches SignUpActivity.
     */
    public final int mode;
    public final Object target;

    public ClickRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FullScreenMediaActivity.closeScreen((FullScreenMediaActivity) this.target, view);
                return;
            case 1:
                JoiningMatchActivity.onActionClick((JoiningMatchActivity) this.target, view);
                return;
            case 2:
                MainActivity.openNotifications((MainActivity) this.target, view);
                return;
            case 3:
                MatchActivity.onChatClick((MatchActivity) this.target, view);
                return;
            case 4:
                PlayDetailsActivity.onCopyRoomIdClicked((PlayDetailsActivity) this.target, view);
                return;
            case 5:
                ScrimJoiningMatchActivity.dismissDialog((Dialog) this.target, view);
                return;
            case 6:
                SignInActivity.onGoogleSignInClick((SignInActivity) this.target, view);
                return;
            default:
                SignUpActivity.onGoogleSignUpClick((SignUpActivity) this.target, view);
                return;
        }
    }
}
