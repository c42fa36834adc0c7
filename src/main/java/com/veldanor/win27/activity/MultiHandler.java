/*
 * Implements several callback interfaces over a single target, whose type depends on which
 * callback is used. It scores codec entries against a Format, hands a deferred provider to the
 * analytics proxy and notifies listener-set members. It also routes network errors and string
 * responses to screen handlers. invoke and onResponse choose by mode, and the other methods ignore
 * it.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.fragment.MyAccountFragment;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class MultiHandler implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener, Deferred.DeferredHandler, ListenerSet.Event, k2.q_2.f_2 {
    /**
     * Set to 8 or 9 by the two extra constructors; other values come from the general constructor.
     */
    public final int mode;
    public final Object target;

    public MultiHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // k2.q_2.f_2
    public int b(Object item) {
        k2.m_2 codecInfo = (k2.m_2) item;
        codecInfo.getClass();
        // In this callback, target must be a Format.
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        String sampleMimeType = format.sampleMimeType;
        String codecMimeType = codecInfo.b;
        // Scores 1 only when the codec MIME matches either the sample MIME or the alternative from
        // MediaCodecUtil.getAlternativeCodecMimeType, and c(format, false) also holds. Otherwise it
        // scores 0.
        return ((codecMimeType.equals(sampleMimeType) || codecMimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) && codecInfo.c(format, false)) ? 1 : 0;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // target must be an AnalyticsDeferredProxy, and the provider is handed to it.
        com.google.firebase.crashlytics.AnalyticsDeferredProxyAccess.onConnectorAvailable((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        switch (this.mode) {
            // Modes 8 and 9 only check that the listener is non-null and of type g2.b_2, throwing
            // otherwise.
            case 8:
                ((g2.b_2) listener).getClass();
                return;
            case 9:
                ((g2.b_2) listener).getClass();
                return;
            default:
                // Any other mode expects a z3.s0_2 target. It reports completion with the
                // session's composition p and the export result built from m.
                androidx.media3.transformer.Transformer.Listener completionListener = (androidx.media3.transformer.Transformer.Listener) listener;
                z3.s0_2 session = (z3.s0_2) this.target;
                androidx.media3.transformer.Composition composition = session.p;
                composition.getClass();
                completionListener.onCompleted(composition, session.m.build());
                return;
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // target must be a GameListActivity, whatever the mode.
        GameListActivity.onGamesError((GameListActivity) this.target, error);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        switch (this.mode) {
            // default is listed first but still catches only modes other than 2 and 3.
            default:
                MyAccountFragment.onSummaryResponse((MyAccountFragment) this.target, (String) response);
                return;
            case 2:
                SignUpActivity.onVerifyOtpResponse((SignUpActivity) this.target, (String) response);
                return;
            case 3:
                TicketsActivity.onCategoriesLoaded((TicketsActivity) this.target, (String) response);
                return;
        }
    }

    /**
     * Sets mode 9, so invoke takes the type-check branch.
     */
    public MultiHandler(g2.b_2.a_2 eventTime, Object value, long time) {
        this.mode = 9;
        this.target = value;
    }

    /**
     * Sets mode 8 with the list as target.
     */
    public MultiHandler(g2.b_2.a_2 eventTime, List list) {
        this.mode = 8;
        this.target = list;
    }
}
