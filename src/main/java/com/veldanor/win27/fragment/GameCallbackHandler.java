package com.veldanor.win27.fragment;

import com.veldanor.win27.activity.ListenerDispatcher;
import com.veldanor.win27.utils.W27PayOrder;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.prirador.web.PriradorWebView;

import collect.ImmutableSequence;

import media.VideoInfo;
import media.VideoOutput;

import mediautil.ValueConsumer;

import network.ResponseCallbacks;

import org.json.JSONArray;

import otp.OtpReadResult;
import otp.OtpReader;

import parsing.ParsedEntry;

import tasks.PendingTask;
import tasks.TaskCompletionHandle;
import tasks.TaskContinuation;

import webbridge.WebBridgeManager;

/**
 * One object serves several callback interfaces. Each method casts target to its own type, so only
 * the method matching the constructed target may be called.
 */
public final class GameCallbackHandler implements ResponseCallbacks.SuccessListener, Deferred.DeferredHandler, TaskContinuation, androidx.media3.effect.k_2.a_2, ValueConsumer {
    public final int kind;
    public final Object target;

    public GameCallbackHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Appends each parsed entry to the builder held in target, in arrival order.
        ParsedEntry entry = (ParsedEntry) obj;
        ((ImmutableSequence.Builder) this.target).add(entry);
    }

    @Override
    public void b(VideoInfo videoInfo) {
        ((VideoOutput.Listener) this.target).onVideoInfo(videoInfo);
    }

    /**
     * The result reaches the web view only when a listener is attached. finish() runs in both
     * cases, after any forwarding.
     */
    public void onOtpRead(OtpReadResult result) {
        OtpReader reader = (OtpReader) this.target;
        ListenerDispatcher listenerDispatcher = reader.listener;
        if (listenerDispatcher != null) {
            WebBridgeManager manager = (WebBridgeManager) listenerDispatcher.target;
            boolean success = result.success;
            PriradorWebView priradorWebView = manager.webView;
            // Success sends the OTP text and failure sends the error, each under its own event
            // name.
            if (success) {
                priradorWebView.a("onOtpReadSuccess", result.otp);
            } else {
                priradorWebView.a("onOtpReadError", result.error);
            }
        }
        reader.finish();
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public void onResponse(Object obj) {
        // Kind 0 expects a JSONArray of game types. Other kinds expect a String, which is handed
        // to W27PayOrder.parseCreateResponse.
        switch (this.kind) {
            case 0:
                GameFragment.onGameTypesResponse((GameFragment) this.target, (JSONArray) obj);
                return;
            default:
                W27PayOrder.parseCreateResponse((String) obj, (W27PayOrder.Callback) this.target);
                return;
        }
    }

    @Override
    public Object then(PendingTask task) {
        // The continuation's return value is whatever Utils.b produces for this handle and task.
        return Utils.b((TaskCompletionHandle) this.target, task);
    }
}
