package com.veldanor.win27.shell;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;
import com.google.firebase.FirebaseOptions;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.backend.BackendServer;

/** Test helper: the backend stand-in, a freshly registered account stored as the app's session, and polling. */
public final class SignedIn {
    private static int seq;

    private SignedIn() {}

    public static void startBackend() throws Exception {
        BackendServer.start(Uri.parse(Config.ADMIN_PANEL_URL).getPort());
    }

    /** Registers a new account over HTTP (user_register_new) and returns its result[0] (id, token, ...). */
    public static JSONObject register(String prefix) throws Exception {
        String name = prefix + System.nanoTime() % 1_000_000 + (seq++);
        String url = Uri.parse(Constant.USER_REGISTER_URL).buildUpon()
                .appendQueryParameter("access_key", Config.PURCHASE_CODE)
                .appendQueryParameter("fname", "Test").appendQueryParameter("lname", "Player")
                .appendQueryParameter("username", name).appendQueryParameter("password", "secret1")
                .appendQueryParameter("email", name + "@mail.test").appendQueryParameter("country_code", "+91")
                .appendQueryParameter("mobile", String.valueOf(9_000_000_000L + System.nanoTime() % 999_999_999L))
                .appendQueryParameter("device_id", "robolectric").build().toString();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            JSONObject r = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("result").getJSONObject(0);
            if (!"1".equals(r.optString("success"))) fail("register: " + r);
            return r;
        }
    }

    /** A GET of an admin-panel endpoint with the given account's token, as the app sends it; returns the body. */
    public static String call(JSONObject user, String endpoint, String... keyValues) throws Exception {
        Uri.Builder b = Uri.parse(Config.ADMIN_PANEL_URL + endpoint + "/").buildUpon()
                .appendQueryParameter("access_key", user.getString("token"));
        for (int i = 0; i < keyValues.length; i += 2) b.appendQueryParameter(keyValues[i], keyValues[i + 1]);
        try (InputStream in = new URL(b.build().toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Fills the game details the main screen otherwise sends the user off to enter. */
    public static void completeProfile(JSONObject user) throws Exception {
        String id = user.getString("id");
        BackendServer.setUserField(id, "fav_game", "1");
        BackendServer.setUserField(id, "default_pubg_id", "Ace" + id);
        BackendServer.setUserField(id, "default_pubg_uid", "5" + id);
    }

    /** Stores the account the way SignInActivity does after user_login, and turns the network on. */
    public static void storeSession(JSONObject u) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new SessionManager(app).createLoginSession(u.getString("id"), u.getString("user_profile"), u.getString("fname"),
                u.getString("lname"), u.getString("username"), "secret1", u.getString("email"),
                u.getString("country_code"), u.getString("mobile"), u.getString("token"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true));
        firebase();
        Robolectric.setupContentProvider(PicassoProvider.class); // a library-manifest provider; Picasso.get() needs it
    }

    /**
     * What google-services.json and the merged library manifests give a device: a configured default FirebaseApp
     * with the messaging/installations components, and the FCM token this install already holds (so getToken
     * answers from the token store and nothing calls Google).
     */
    public static void firebase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (!FirebaseApp.getApps(app).isEmpty()) return;
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|270000000000|*",
                new JSONObject().put("token", "local-fcm-token").put("appVersion", "49")
                        .put("timestamp", System.currentTimeMillis()).toString()).commit();
        ServiceInfo discovery = new ServiceInfo();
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

    /** Runs the main looper (where Volley delivers; its clock moves with real time) until the condition holds, failing after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }
}
