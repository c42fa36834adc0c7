/*
 * Forwards a click, with a stored activity and one extra object, to a static handler chosen by
 * kind. Kind 0 calls TicketsActivity.selectYes with a FieldHolder. Any other kind calls
 * NoInternetActivity.onRetryClick with a TextView, so both activity and extra must match the kind.
 */
package com.veldanor.win27.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class FieldClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final AppCompatActivity activity;
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            NoInternetActivity.onRetryClick((NoInternetActivity)activity, (TextView)extra, view);
            return;

        case 0: // '\0'
            TicketsActivity.selectYes((TicketsActivity)activity, (TicketsActivity.FieldHolder)extra, view);
            break;
        }
    }

    /**
     * Kind comes last, after activity and extra.
     */
    public FieldClickListener(AppCompatActivity activity, Object extra, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }
}
