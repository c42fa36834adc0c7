/*
 * Routes a click on a PlayDetailsActivity to its YouTube handler for kind 0, or to its back
 * handler for any other kind. Because the activity field is already typed, neither branch needs a
 * cast.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class PlayDetailsClickListener
    implements android.view.View.OnClickListener
{

    // selects which handler the click forwards to
    public final int kind;
    public final PlayDetailsActivity activity;

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        default:
            PlayDetailsActivity.onBackClicked(activity, view);
            return;

        case 0: // '\0'
            PlayDetailsActivity.onYoutubeClicked(activity, view);
            break;
        }
    }

    public PlayDetailsClickListener(PlayDetailsActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
}
