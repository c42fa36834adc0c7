/*
 * Gathers many unrelated callback interfaces into one class that holds an integer selector and an
 * untyped target: Volley responses and errors, pull-to-refresh, task continuations, Firebase token
 * updates, a datatransport critical section, accessibility state changes and media3 listener
 * events. Each callback casts the target to the type its branch expects and forwards to a static
 * handler or a library call. It reads the selector only where it has more than one destination.
 * The same selector value means different things in different methods, so an instance is only
 * correct for the interface it was built for.
 */
package com.veldanor.win27.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.fragment.LeaderBoardFragment;
import com.veldanor.win27.fragment.ResultFragment;
import com.veldanor.win27.model.SlotAllocator;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.IOException;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class DispatchingCallback implements com.android.volley.Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, com.android.volley.Response.Listener, Continuation, FirebaseInstanceIdInternal.NewTokenListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ListenerSet.Event {
    /**
     * Values differ by method: onErrorResponse treats 0 specially, onRefresh 1, onResponse 2 to 4,
     * and invoke 12. Every other value takes that method's default branch.
     */
    public final int selector;
    public final Object target;

    public DispatchingCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Keeps only seekMap, as the target, and fixes the selector at 13, which sends invoke down its
     * default branch to deliver that MediaLoadData; the other arguments are not stored.
     */
    public DispatchingCallback(g2.b_2.a_2 eventListener, LoadEventInfo extractorOutput, MediaLoadData seekMap, IOException error, boolean flag) {
        this.selector = 13;
        this.target = seekMap;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity.onRequestError((MainActivity) obj, volleyError);
                return;
            default:
                SlotAllocator.handleSlotListError((SlotAllocator.Callback) obj, volleyError);
                return;
        }
    }

    @Override
    public void onRefresh() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 1:
                NotificationsCenterActivity.refreshSilently((NotificationsCenterActivity) obj);
                return;
            default:
                ResultFragment.triggerRefresh((ResultFragment) obj);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 2:
                ResultScrimsDetailsActivity.onParticipantLoaded((ResultScrimsDetailsActivity) obj, (JSONObject) response);
                return;
            case 3:
                SignUpActivity.onAuthConfigResponse((SignUpActivity) obj, (String) response);
                return;
            case 4:
                SplashActivity.setRecentMatchesAndContinue((SplashStartupFunction) obj, (JSONArray) response);
                return;
            default:
                LeaderBoardFragment.onGameTypesLoaded((LeaderBoardFragment) obj, (JSONArray) response);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        // Uses trySet rather than set, so a source that was already completed elsewhere is left as
        // it is instead of throwing. A task that failed with no exception attached, such as a
        // cancelled one, leaves the source untouched.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        // The continuation's own result is unused; completion is reported only through the source.
        return null;
    }

    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public void onNewToken(String token) {
        // FirebaseMessaging's new-token lambda calls its private invokeOnTokenRefresh.
        try {
            // The method is private, so it is looked up by name and made accessible. If the method
            // is missing or renamed, the token callback throws an IllegalStateException.
            java.lang.reflect.Method m = FirebaseMessaging.class.getDeclaredMethod("invokeOnTokenRefresh", String.class);
            m.setAccessible(true);
            m.invoke(this.target, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.selector) {
            case 12:
                ((Player.Listener) listener).onCues((androidx.media3.common.text.CueGroup) this.target);
                return;
            default:
                ((g2.b_2) listener).d((MediaLoadData) this.target);
                return;
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ea.k_2 helper = (ea.k_2) this.target;
        AutoCompleteTextView autoCompleteTextView = helper.h;
        // Nothing changes when h holds no AutoCompleteTextView or when bh.a_2.q reports true for
        // it.
        if (autoCompleteTextView == null || bh.a_2.q(autoCompleteTextView)) {
            return;
        }
        // helper.d is marked not important for accessibility while touch exploration is on, and
        // important again when it turns off.
        int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        helper.d.setImportantForAccessibility(importance);
    }
}
