/*
 * Sends a click to a static handler on the stored activity, picked by kind. Kinds 0 through 6 map
 * to seven handlers across six activity classes, and any other value goes to TopPlayersActivity.
 * The field is typed only as AppCompatActivity, so each branch casts it. The caller must pair each
 * kind with the matching activity, or the cast fails when the click arrives.
 */
package com.veldanor.win27.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityNavClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            TopPlayersActivity.handleBackClick((TopPlayersActivity)activity, view);
            return;

        case 0: // '\0'
            ForgetPasswordActivity.onBackClicked((ForgetPasswordActivity)activity, view);
            return;

        case 1: // '\001'
            JoiningMatchActivity.onNavClick((JoiningMatchActivity)activity, view);
            return;

        case 2: // '\002'
            MatchActivity.onAddCoinsClick((MatchActivity)activity, view);
            return;

        case 3: // '\003'
            NotificationDetailsActivity.onNavClick((NotificationDetailsActivity)activity, view);
            return;

        case 4: // '\004'
            RoomAuthActivity.onNavClick((RoomAuthActivity)activity, view);
            return;

        case 5: // '\005'
            SignUpActivity.onStartOtpClick((SignUpActivity)activity, view);
            return;

        case 6: // '\006'
            SlotSelectionActivity.onNavClick((SlotSelectionActivity)activity, view);
            break;
        }
    }

    /**
     * Argument order is activity then kind, the reverse of the int-first dispatchers in this
     * package.
     */
    public ActivityNavClickListener(AppCompatActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
}
