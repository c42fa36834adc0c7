/*
 * Forwards a click, with an activity and two stored objects, to one of two static handlers chosen
 * by kind. Kind 0 calls MainActivity.openPosterLink with a String and a Dialog. Any other kind
 * goes to PlayDetailsActivity with a TextView and a Context, so the types of first and second
 * depend entirely on kind.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class MainDialogClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final AppCompatActivity activity;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            PlayDetailsActivity.onDialogPasswordCopied((PlayDetailsActivity)activity, (TextView)first, (Context)second, view);
            return;

        case 0: // '\0'
            MainActivity.openPosterLink((MainActivity)activity, (String)first, (Dialog)second, view);
            break;
        }
    }

    public MainDialogClickListener(AppCompatActivity activity, Object first, Object second, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }
}
