/*
 * Adapts one kind-tagged target to several callback interfaces, and each interface casts the
 * target to its own type. Only the Volley listener reads kind. The other callbacks collect
 * subtitle cues into a list builder, forward video info, report an OTP read to a web page, reach a
 * Crashlytics proxy's private lambda by reflection, and copy a task's outcome into a completion
 * source.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.activity.ListenerDispatcher;
import com.veldanor.win27.utils.W27PayOrder;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.prirador.web.PriradorWebView;

import media.VideoInfo;
import media.VideoOutput;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import org.json.JSONArray;

import otp.OtpReadResult;
import otp.OtpReader;

import webbridge.WebBridgeManager;

public final class GameCallbackHandler implements Response.Listener, Deferred.DeferredHandler, Continuation, androidx.media3.effect.k_2.a_2, Consumer {
    public final int kind;
    public final Object target;

    public GameCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call appends one cue entry to the builder held as target, in arrival order.
     */
    @Override
    public void accept(Object obj) {
        CuesWithTiming entry = (CuesWithTiming) obj;
        ((ImmutableList.Builder) this.target).add(entry);
    }

    @Override
    public void b(VideoInfo videoInfo) {
        ((VideoOutput.Listener) this.target).onVideoInfo(videoInfo);
    }

    /**
     * Not an interface override. It reaches the web view through the reader's listener, which must
     * be a ListenerDispatcher whose target is a WebBridgeManager.
     */
    public void onOtpRead(OtpReadResult result) {
        OtpReader reader = (OtpReader) this.target;
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) reader.listener;
        // With no listener attached, the result is dropped, but the reader is still finished
        // below.
        if (listenerDispatcher != null) {
            WebBridgeManager manager = (WebBridgeManager) listenerDispatcher.target;
            boolean success = result.success;
            PriradorWebView priradorWebView = manager.webView;
            if (success) {
                priradorWebView.a("onOtpReadSuccess", result.otp);
            } else {
                priradorWebView.a("onOtpReadError", result.error);
            }
        }
        // Runs on both paths, so the reader is finished once it has reported, whether the read
        // succeeded or failed.
        reader.finish();
    }

    @Override
    public void handle(Provider provider) {
        // The proxy's own whenAvailable lambda (private) keeps the provided native component.
        try {
            // The method is looked up on every call. A missing or inaccessible method becomes an
            // IllegalStateException that wraps the reflective error.
            java.lang.reflect.Method m = CrashlyticsNativeComponentDeferredProxy.class.getDeclaredMethod("lambda$new$0", Provider.class);
            m.setAccessible(true);
            // Passes the provider to the proxy's lambda as though the proxy had received it
            // itself.
            m.invoke(this.target, provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Kind 0 passes a JSON array of game types to a GameFragment. Any other kind passes the
        // created order string to a pay-order callback.
        switch (this.kind) {
            case 0:
                GameFragment.onGameTypesResponse((GameFragment) this.target, (JSONArray) obj);
                return;
            default:
                W27PayOrder.onCreateSuccess((W27PayOrder.Callback) this.target, (String) obj);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Completes the source with the task's result or exception (Crashlytics' race continuation).
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        // Because trySet calls are used, an already completed source stays as it is, and the first
        // task to finish wins. A failed task whose exception is null leaves the source untouched.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        // The continuation's own result is always null, and the real value travels through the
        // source.
        return null;
    }
}
