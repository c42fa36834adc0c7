/*
 * Forwards a click, with a stored code string and a holder object, to a handler on one of two
 * activities. Each constructor fixes kind. The TicketsActivity constructor sets 0, which routes to
 * selectQuickPick. The RewardCodesActivity constructor sets 1, which reaches the default branch
 * and copyCode.
 */
package com.veldanor.win27.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class TicketClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final AppCompatActivity activity;
    public final String code;
    /**
     * Despite its name, this holds a FieldHolder for kind 0 and a TextView for kind 1.
     */
    public final Object view;

    @Override
    public final void onClick(View view1)
    {
        switch(kind)
        {
        default:
            RewardCodesActivity.copyCode((RewardCodesActivity)activity, code, (TextView)view, view1);
            return;

        case 0: // '\0'
            // Argument order differs from the default branch, with the holder before the code.
            TicketsActivity.selectQuickPick((TicketsActivity)activity, (TicketsActivity.FieldHolder)view, code, view1);
            break;
        }
    }

    public TicketClickListener(TicketsActivity ticketsactivity, TicketsActivity.FieldHolder fieldholder, String s)
    {
        kind = 0;
        activity = ticketsactivity;
        view = fieldholder;
        code = s;
    }

    public TicketClickListener(RewardCodesActivity rewardcodesactivity, String s, TextView textview)
    {
        kind = 1;
        activity = rewardcodesactivity;
        code = s;
        view = textview;
    }
}
