package com.veldanor.win27.adapter;

import android.app.Activity;
import android.content.Context;

import com.veldanor.win27.utils.WalletConfigUtil;

import ja.t0_2;

import com.android.volley.Response;

import p2.h_2;

import v1.a0_2;

import y1.o_2;

import z3.q0_2;
import z3.s0_2;

/**
 * One object serves three callback interfaces. Only onResponse reads kind; b and invoke always
 * cast owner and value to their own fixed types.
 */
public final class MultiCallback implements Response.Listener, h_2.h_3.a_2, o_2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public MultiCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // p2.h_2.h_3.a_2
    public final t0_2 b(int index, a0_2 group, int[] values) {
        ja.a0_2.b_2 empty = ja.a0_2.E;
        ja.a0_2.a_2 builder = new ja.a0_2.a_2();
        for (int i = 0; i < group.a; i++) {
            int value = values[i];
            // Adds one entry per element of group, so values needs at least group.a entries or
            // this throws ArrayIndexOutOfBoundsException.
            builder.c(new h_2.g_2(index, group, i, (h_2.d_2) this.owner, value, (String) this.value));
        }
        return builder.g();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        int kind = this.kind;
        String text = (String) response;
        switch (kind) {
            case 0:
                TeamListAdapter.onDeleteResponse((Activity) this.owner, (Runnable) this.value, text);
                return;
            // Every kind except 0 goes here, so owner must be a Context and value a
            // WalletConfigUtil.Callback.
            default:
                WalletConfigUtil.onFetchSuccess((Context) this.owner, (WalletConfigUtil.Callback) this.value, text);
                return;
        }
    }

    @Override // y1.o_2.a_2
    public final void invoke(Object listener) {
        s0_2.b_2 callback = (s0_2.b_2) listener;
        z3.b0_2 state = (z3.b0_2) this.owner;
        callback.onFallbackApplied(state.a, state.d, (q0_2) this.value);
    }
}
