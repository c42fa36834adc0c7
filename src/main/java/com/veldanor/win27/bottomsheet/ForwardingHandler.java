/*
 * Adapts one object to several single-method callback interfaces: each callback casts the stored
 * target to the type it needs and forwards the call to it, so one instance serves only the
 * callback that matches its target's type. The kind field picks a branch only in onErrorResponse;
 * every other callback ignores it. Both fields are final and set once at construction.
 */
package com.veldanor.win27.bottomsheet;

import android.app.Activity;
import android.view.View;

import com.veldanor.win27.utils.W27PayOrder;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.CountDownLatch;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ForwardingHandler
        implements Response.ErrorListener,
        Continuation,
        Deferred.DeferredHandler,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        AccessibilityViewCommand,
        ListenerSet.Event,
        com.google.common.base.Function,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    /**
     * Read only by onErrorResponse: 0 routes to the Activity branch, and any other value, such as
     * the 7 set by the player-error constructor, goes to the payment-order branch.
     */
    public final int kind;
    /**
     * A target of the wrong type fails with ClassCastException when the callback runs, not when
     * the instance is built.
     */
    public final Object target;

    public ForwardingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override
    public Object apply(Object input) {
        // The input is returned unchanged; the getClass call discards its result but throws if
        // target is null.
        k3.j_2 it = (k3.j_2) input;
        ((k3.d_2) this.target).getClass();
        return it;
    }

    @Override
    public Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public void handle(Provider provider) {
        AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.target, provider);
    }

    @Override
    public void invoke(Object listener) {
        ((g2.b_2) listener).onPlayerError((PlaybackException) this.target);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Example: kind 0 with an Activity target shows the network error on that screen; kind 1
        // with a callback target reports the failure to that callback.
        switch (this.kind) {
            case 0:
                TeamJoinBottomSheet.showNetworkError((Activity) this.target, error);
                break;
            default:
                W27PayOrder.onCreateError((W27PayOrder.Callback) this.target, error);
                break;
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    /**
     * Counts down without looking at the task, so a waiting thread is released whether the task
     * succeeded or failed; null is the continuation's result.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    // Player error forwarder; the source argument is not kept.
    public ForwardingHandler(g2.b_2.a_2 source, PlaybackException error) {
        this.kind = 7;
        this.target = error;
    }
}
