/*
 * Sends a click to a GameFragment handler chosen by kind. Kind 0 opens Telegram, and every other
 * value, not only 1, opens My Matches.
 */
package com.veldanor.win27.fragment;

import android.view.View;

public final class GameClickListener implements View.OnClickListener {
    public final int kind;
    public final GameFragment fragment;

    /**
     * The fragment is the first argument and kind the second, the reverse of the order in some
     * sibling listeners.
     */
    public GameClickListener(GameFragment gameFragment, int kind) {
        this.kind = kind;
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GameFragment.onTelegramClick(this.fragment, view);
                return;
            default:
                GameFragment.onMyMatchesClick(this.fragment, view);
                return;
        }
    }
}
