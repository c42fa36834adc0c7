/*
 * One object that implements several callback interfaces and forwards each call to a handler
 * chosen by the interface, and sometimes by kind. Only invoke and onErrorResponse read kind. The
 * other methods ignore it and rely on target having the single type they cast to, so a dispatcher
 * is only usable through the interface it was built for.
 */
package com.veldanor.win27.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.adapter.FavouriteGameAdapter;
import com.veldanor.win27.fragment.CompleteFragment;
import com.veldanor.win27.fragment.GameFragment;
import com.veldanor.win27.fragment.LeaderBoardFragment;
import com.veldanor.win27.model.GameModel;

import java.util.List;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

import androidx.media3.common.util.ListenerSet;

public final class ListenerDispatcher implements FavouriteGameAdapter.OnGameSelectedListener, com.android.volley.Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, androidx.media3.effect.GlShaderProgram.ErrorListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, ListenerSet.Event, androidx.media3.common.util.Consumer {
    public final int kind;
    public final Object target;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target and result to their expected types and calls f on target.
     */
    @Override
    public void accept(Object result) {
        ((z3.u0_2.b_2) target).f((z3.z_2) result);
    }

    @Override
    public void onError(VideoFrameProcessingException frame) {
        ((VideoFrameProcessor.Listener) target).onError(frame);
    }

    @Override
    public void onRefresh() {
        CompleteFragment.onSwipeRefresh((CompleteFragment) target);
    }

    /**
     * Reads the list from loadActiveContexts on field b of target, then passes each context to
     * schedule on field c with a second argument of 1. Always returns null.
     */
    @Override
    public Object execute() {
        e7.n_2 reportingClient = (e7.n_2) target;
        for (com.google.android.datatransport.runtime.TransportContext event : (List<com.google.android.datatransport.runtime.TransportContext>) reportingClient.b.loadActiveContexts())
            reportingClient.c.schedule(event, 1);
        return null;
    }

    /**
     * Kind 8 reports the target as changed track selection parameters, and kind 9 reports the
     * target list as cues. Any other kind, including the fixed kind 10 from the second
     * constructor, passes the target to b on the g2.b_2 listener.
     */
    @Override
    public void invoke(Object obj) {
        int code = kind;
        switch (code) {
            case 8:
                androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
                var params = (androidx.media3.common.TrackSelectionParameters) target;
                listener.onTrackSelectionParametersChanged(params);
                break;
            case 9:
                androidx.media3.common.Player.Listener cueListener = (androidx.media3.common.Player.Listener) obj;
                var cues = (List) target;
                cueListener.onCues(cues);
                break;
            default:
                g2.b_2 listener1 = (g2.b_2) obj;
                var item = (f2.f_2) target;
                listener1.b(item);
        }
    }

    /**
     * Kinds 1, 2 and 4 have their own error handlers. Kind 3 and every unlisted kind fall to the
     * leaderboard handler, so the target must then be a LeaderBoardFragment.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        switch (kind) {
            case 1:
                ForgetPasswordActivity.onSendError((ForgetPasswordActivity) target, error);
                break;
            case 2:
                PlayDetailsActivity.onParticipantsError((PlayDetailsActivity) target, error);
                break;
            case 4:
                GameFragment.onRecentMatchesError((GameFragment) target, error);
                break;
            default:
                LeaderBoardFragment.onTopPlayersError((LeaderBoardFragment) target, error);
        }
    }

    @Override
    public void onGameSelected(GameModel model) {
        ChooseFavouriteGameActivity.onGameSelected((ChooseFavouriteGameActivity) target, model);
    }

    /**
     * Fixes kind at 10, so invoke takes its default branch with the item as target.
     */
    public ListenerDispatcher(g2.b_2.a_2 handler, f2.f_2 item) {
        this.kind = 10;
        this.target = item;
    }
}
