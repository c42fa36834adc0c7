/*
 * Forwards a Volley response to one of two static activity handlers, together with the activity
 * and two extra objects captured when the request was built. The selector decides which handler
 * runs.
 */
package com.veldanor.win27.activity;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/** Response listener that dispatches on {@code selector}. */
public final class DispatchingResponseListener implements com.android.volley.Response.Listener {
    public final int selector;
    public final AppCompatActivity activity;
    public final Object extra;
    /**
     * Its type depends on the selector: a Runnable for 0 and a RecyclerView otherwise, paired with
     * extra as a Done callback or a LinearLayout.
     */
    public final Object secondary;

    public DispatchingResponseListener(AppCompatActivity activity, Object extra, Object secondary, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.extra = extra;
        this.secondary = secondary;
    }

    @Override
    public final void onResponse(Object response) {
        AppCompatActivity activity = this.activity;
        Object extra = this.extra;
        Object secondary = this.secondary;
        // Both branches cast the response to String, so the request delivering here must produce
        // string bodies.
        switch (this.selector) {
            case 0:
                RewardCodesActivity.handlePostResponse((RewardCodesActivity) activity, (RewardCodesActivity.Done) extra, (Runnable) secondary, (String) response);
                return;
            default:
                TicketsActivity.populateHelpVideos((TicketsActivity) activity, (LinearLayout) extra, (RecyclerView) secondary, (String) response);
                return;
        }
    }
}
