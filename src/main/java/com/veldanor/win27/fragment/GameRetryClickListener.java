/*
 * Sends a click to a GameFragment handler by kind. Kind 0 opens Instagram, and any other kind
 * reloads the recent matches.
 */
package com.veldanor.win27.fragment;

import android.view.View;

public final class GameRetryClickListener implements View.OnClickListener {
    public final int kind;
    public final GameFragment fragment;

    public GameRetryClickListener(GameFragment gameFragment, int kind) {
        this.kind = kind;
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GameFragment.onInstagramClick(this.fragment, view);
                return;
            // Every value other than 0 falls through to the reload.
            default:
                GameFragment.onRecentReloadClick(this.fragment, view);
                return;
        }
    }
}
