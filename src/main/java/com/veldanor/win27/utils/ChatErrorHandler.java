package com.veldanor.win27.utils;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import e7.l_2;

import g7.b_2;

/**
 * Shared callback object: as an error listener it forwards chat support errors to
 * {@link ChatSupportUtils}; as a critical section it loads the batch for the captured context.
 */
public final class ChatErrorHandler implements Response.ErrorListener, b_2.a_2 {
    /**
     * Roles are reversed from ChatEventLoader. onErrorResponse expects an Activity first and a
     * View second, while d expects an e7.l_2 and a y6.d_2.
     */
    public final Object first;
    public final Object second;

    public ChatErrorHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object d() {
        return ((l_2) first).c.Y0((y6.d_2) second);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ChatSupportUtils.handleRedirectError((Activity) first, (View) second, error);
    }
}
