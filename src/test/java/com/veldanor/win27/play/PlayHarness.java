package com.veldanor.win27.play;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import com.veldanor.win27.common.Config;
import com.veldanor.win27.session.SessionManager;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the play/wallet job tests: an account signed up over HTTP, stored as the app stores it; polling. */
final class PlayHarness {

    private PlayHarness() {
    }

    /** The port of Config.ADMIN_PANEL_URL, where the app looks for the backend. */
    static final int PORT = java.net.URI.create(Config.ADMIN_PANEL_URL).getPort();

    /** GET on the stand-in; the body as text. */
    static String get(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Config.ADMIN_PANEL_URL + pathAndQuery).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs up a new account over HTTP and stores the session; returns the user record of the answer. */
    static JSONObject signedIn(String name) throws Exception {
        String q = "user_register_new/?fname=" + name + "&lname=T&username=" + name + "&password=secret1&email="
                + URLEncoder.encode(name + "@mail.test", "UTF-8") + "&country_code=%2B91&mobile=9" + Math.abs(name.hashCode() % 1_000_000_000)
                + "&device_id=dev";
        firebase();
        JSONObject u = new JSONObject(get(q)).getJSONArray("result").getJSONObject(0);
        if (!"1".equals(u.getString("success"))) throw new AssertionError(u.toString());
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(u.getString("id"), u.optString("user_profile"),
                u.optString("fname"), u.optString("lname"), u.getString("username"), "secret1", u.optString("email"),
                u.optString("country_code"), u.optString("mobile"), u.getString("token"));
        return u;
    }

    /**
     * What google-services.json gives a device (same as T2's SignedIn.firebase): a default FirebaseApp and an
     * FCM token already held, so FcmTokenSync's getToken calls no outside address.
     */
    static void firebase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (!FirebaseApp.getApps(app).isEmpty()) return;
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|270000000000|*",
                new JSONObject().put("token", "local-fcm-token").put("appVersion", "49")
                        .put("timestamp", System.currentTimeMillis()).toString()).commit();
        ServiceInfo discovery = new ServiceInfo(); // the messaging registrars (firebase-common's are found already)
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = app.getPackageName();
        discovery.applicationInfo = app.getApplicationInfo();
        discovery.metaData = new Bundle();
        for (String r : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar"})
            discovery.metaData.putString("com.google.firebase.components:" + r, "com.google.firebase.components.ComponentRegistrar");
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:270000000000:android:0000000000000001")
                .setProjectId("win27-local").setApiKey("local-key").setGcmSenderId("270000000000").build());
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there), at most 10 s. */
    static void await(String what, BooleanSupplier ok) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ok.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(50);
        }
    }
}
