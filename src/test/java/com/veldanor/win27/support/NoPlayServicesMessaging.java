/*
 * A Robolectric shadow of FirebaseMessaging, enabled by LiveChatJobTest's @Config. getInstance
 * hands out one lazily created instance, and synchronized keeps concurrent callers on that same
 * one. getToken always returns an already failed task, so the app's token request always takes its
 * failure path.
 */
package com.veldanor.win27.support;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * FirebaseMessaging as on a device without Google Play services: the test sets up no FirebaseApp (it creates no
 * providers); the instance is there and every token fetch fails (SERVICE_NOT_AVAILABLE), as FCM reports it.
 */
@Implements(FirebaseMessaging.class)
public class NoPlayServicesMessaging {

    private static FirebaseMessaging instance;

    @Implementation
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        return instance;
    }

    @Implementation
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
