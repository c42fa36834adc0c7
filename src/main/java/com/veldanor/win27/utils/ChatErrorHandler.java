package com.veldanor.win27.utils;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import e7.l_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Shared callback object: as an error listener it forwards chat support errors to
 * {@link ChatSupportUtils}; as a critical section it loads the batch for the captured context.
 */
public final class ChatErrorHandler implements Response.ErrorListener, SynchronizationGuard.CriticalSection {
    /**
     * Roles are reversed from ChatEventLoader. onErrorResponse expects an Activity first and a
     * View second, while execute expects an e7.l_2 and a TransportContext.
     */
    public final Object first;
    public final Object second;

    public ChatErrorHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        return ((l_2) first).c.loadBatch((TransportContext) second);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ChatSupportUtils.handleRedirectError((Activity) first, (View) second, error);
    }
}
