/*
 * Sends a click either to a chat audio row's play-tap handler or to a team card's expansion
 * toggle, depending on which constructor built the listener. Each constructor sets kind and the
 * stored field types together, so the casts in onClick match what was stored.
 */
package com.veldanor.win27.adapter;

import android.view.View;

import com.veldanor.win27.utils.AudioPlaybackManager;

public final class AudioClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final String label;
    /**
     * Holds the AudioPlaybackManager for kind 0 but the TeamCardViewHolder for kind 1, so its name
     * fits only the first case.
     */
    public final Object manager;

    public AudioClickListener(LiveChatAdapter.AudioViewHolder audioViewHolder, AudioPlaybackManager audioPlaybackManager, String label) {
        this.kind = 0;
        this.holder = audioViewHolder;
        this.manager = audioPlaybackManager;
        this.label = label;
    }

    /**
     * The argument order differs from the other constructor: label comes second here, and the view
     * holder is stored in manager.
     */
    public AudioClickListener(WinnerScrimsAdapter winnerScrimsAdapter, String label, WinnerScrimsAdapter.TeamCardViewHolder teamCardViewHolder) {
        this.kind = 1;
        this.holder = winnerScrimsAdapter;
        this.label = label;
        this.manager = teamCardViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveChatAdapter.AudioViewHolder.onPlayTapped((LiveChatAdapter.AudioViewHolder) this.holder, (AudioPlaybackManager) this.manager, this.label, view);
                return;
            default:
                WinnerScrimsAdapter.toggleTeamExpansion((WinnerScrimsAdapter) this.holder, this.label, (WinnerScrimsAdapter.TeamCardViewHolder) this.manager, view);
                return;
        }
    }
}
