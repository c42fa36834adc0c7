/*
 * Runnable holding a target and two values whose types depend on kind. Kind 0 treats them as a
 * TicketsActivity, a ScrollView and a field view, and scrolls to that missing field. Any other
 * kind treats them as a ProducerScope, a DataSnapshot and a String key, and passes them to the
 * Firebase child-events listener helper.
 */
package com.veldanor.win27.activity;

import android.view.View;
import android.widget.ScrollView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class TicketsLayoutRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TicketsLayoutRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ScrollView scrollView = (ScrollView) this.first;
                View editText = (View) this.second;
                TicketsActivity.scrollToMissingField((TicketsActivity) this.target, scrollView, editText);
                return;
            default:
                DataSnapshot dataSnapshot = (DataSnapshot) this.first;
                String key = (String) this.second;
                DatabaseKt$childEvents$1$listener$1.a((ProducerScope) this.target, dataSnapshot, key);
        }
    }
}
