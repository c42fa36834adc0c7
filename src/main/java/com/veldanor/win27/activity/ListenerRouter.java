/*
 * Adapts one stored target to many callback interfaces, and each method casts target to the type
 * it needs, so only the methods that match the target's type may be called. Network errors
 * dispatch by mode. The other callbacks ignore mode and forward to a single handler: a
 * time-to-sample conversion for FLAC metadata, player event notifications, texture frame queueing,
 * and team, chat-init and list responses.
 */
package com.veldanor.win27.activity;

import androidx.media3.effect.DefaultVideoFrameProcessor;

import com.veldanor.win27.bottomsheet.TeamJoinBottomSheet;
import com.veldanor.win27.fragment.PlayFragment;
import com.veldanor.win27.fragment.UpcomingFragment;
import com.veldanor.win27.utils.ChatWsClient;

import e2.d0_2;

import f2.i0_2;

import java.util.List;

import org.json.JSONArray;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.FlacStreamMetadata;

public final class ListenerRouter implements com.android.volley.Response.ErrorListener, TeamJoinBottomSheet.OnTeamUpdatedListener, ChatWsClient.InitCallback, com.android.volley.Response.Listener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, t2.e_2.d_2 {
    /**
     * Read only by onErrorResponse. Modes 0 and 2 select specific handlers, and any other value
     * goes to UpcomingFragment.
     */
    public final int mode;
    public final Object target;

    public ListenerRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // t2.e_2.d_2
    public long a(long timeUs) {
        FlacStreamMetadata source = (FlacStreamMetadata) this.target;
        // The multiply comes before the divide so precision is kept. For sampleRate 48000 and timeUs
        // 500000 this gives 24000, which is then passed with the bounds 0 and totalSamples - 1.
        return androidx.media3.common.util.Util.constrainValue((source.sampleRate * timeUs) / C.MICROS_PER_SECOND, 0L, source.totalSamples - 1L);
    }

    @Override // ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, androidx.media3.common.FlagSet events) {
        Player.Listener playerListener = (Player.Listener) listener;
        i0_2 host = (i0_2) this.target;
        host.getClass();
        // Wraps the flag set in Player.Events and reports it with host.f as the player.
        playerListener.onEvents(host.f, new Player.Events(events));
    }

    public void queueFrame(d0_2 frame, v1.p_2 videoFrameInfo, long effectTimeUs) {
        androidx.media3.effect.m_2 textureManager = (androidx.media3.effect.m_2) this.target;
        // o must already be set and s must be false, or the checks throw IllegalStateException.
        androidx.media3.common.util.Assertions.checkStateNotNull(textureManager.o);
        androidx.media3.common.util.Assertions.checkState(!textureManager.s);
        e2.h_2.b();
        // Every frame, first or not, is added to l and also stored in m under videoFrameInfo.a.
        textureManager.l.add(new androidx.media3.effect.m_2.d_2(videoFrameInfo, effectTimeUs));
        textureManager.m.put(videoFrameInfo.a, new androidx.media3.effect.m_2.e_2(frame, effectTimeUs));
        // The first frame only registers the texture input stream and sets q. Only later frames
        // reach b().
        if (!textureManager.q) {
            DefaultVideoFrameProcessor exceptionListener = textureManager.o;
            exceptionListener.getClass();
            // The stream format uses the first frame's width and height, a pixel ratio of 1 and
            // the color info from c.
            exceptionListener.registerInputStream(VideoFrameProcessor.INPUT_TYPE_TEXTURE_ID, new androidx.media3.common.Format.Builder().setColorInfo(textureManager.c).setWidth(videoFrameInfo.c).setHeight(videoFrameInfo.d).setPixelWidthHeightRatio(1.0f).build(), textureManager.h, 0L);
            textureManager.q = true;
            return;
        }
        textureManager.b();
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).onPlayerErrorChanged(((f2.z0_2) this.target).f);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        switch (this.mode) {
            case 0:
                ForgetPasswordActivity.onVerifyError((ForgetPasswordActivity) this.target, volleyError);
                return;
            case 2:
                // Mode 2's target is a SplashStartupFunction, not an activity.
                SplashActivity.onAnnouncementsFailed((SplashStartupFunction) this.target, volleyError);
                return;
            default:
                UpcomingFragment.onLoadError((UpcomingFragment) this.target, volleyError);
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        // response must be a JSONArray.
        PlayFragment.onDataLoaded((PlayFragment) this.target, (JSONArray) response);
    }

    @Override // com.veldanor.win27.bottomsheet.TeamJoinBottomSheet.OnTeamUpdatedListener
    public void onTeamSaved(String teamName, List updatedTeamsJson) {
        // Passes the saved team name and the updated team list through unchanged.
        ScrimJoiningMatchActivity.invokeBottomSheetAddDone((ScrimJoiningMatchActivity) this.target, teamName, updatedTeamsJson);
    }

    @Override // com.veldanor.win27.utils.ChatWsClient.InitCallback
    public void onResult(boolean isDone) {
        TicketsActivity.postSupabaseAuth((TicketsActivity) this.target, isDone);
    }
}
