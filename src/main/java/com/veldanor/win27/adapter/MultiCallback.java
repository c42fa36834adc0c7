/*
 * Implements three callback interfaces on one object and reinterprets owner and value for each: a
 * Volley response listener, the h_2.h_3.a_2 contract, and a media3 ListenerSet event. Each
 * instance is built for one of these uses, so its arguments must match the casts in that method.
 */
package com.veldanor.win27.adapter;

import android.app.Activity;
import android.content.Context;

import com.veldanor.win27.utils.WalletConfigUtil;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import com.android.volley.Response;

import p2.h_2;

import androidx.media3.common.TrackGroup;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.transformer.TransformationRequest;
import androidx.media3.transformer.Transformer;

public final class MultiCallback implements Response.Listener, h_2.h_3.a_2, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final Object value;

    public MultiCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // p2.h_2.h_3.a_2
    public final ImmutableCollection b(int index, TrackGroup group, int[] values) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (int i = 0; i < group.length; i++) {
            int value = values[i];
            // Adds one entry per element of group, so values needs at least group.length entries or
            // this throws ArrayIndexOutOfBoundsException.
            builder.add(new h_2.g_2(index, group, i, (h_2.d_2) this.owner, value, (String) this.value));
        }
        return builder.build();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        int kind = this.kind;
        // The Volley response arrives as Object and is cast to String, so this listener fits only
        // string requests.
        String text = (String) response;
        switch (kind) {
            case 0:
                TeamListAdapter.onDeleteResponse((Activity) this.owner, (Runnable) this.value, text);
                return;
            default:
                WalletConfigUtil.onFetchSuccess((Context) this.owner, (WalletConfigUtil.Callback) this.value, text);
                return;
        }
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        Transformer.Listener callback = (Transformer.Listener) listener;
        z3.b0_2 state = (z3.b0_2) this.owner;
        // Passes fields a and d of the stored owner, together with the stored request, to
        // onFallbackApplied on the listener being notified.
        callback.onFallbackApplied(state.a, state.d, (TransformationRequest) this.value);
    }
}
