package com.veldanor.win27.match;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Small shared steps of the match-area job tests: the backend, a signed-in user, waiting and finding views. */
final class MatchHarness {
    private static int users;

    private MatchHarness() {}

    static void startBackend() throws Exception {
        BackendServer.start(URI.create(Config.ADMIN_PANEL_URL).getPort());
    }

    /** Registers a fresh account over HTTP and stores its session the way sign-in does; returns {id, token}. */
    static String[] signedInUser() throws Exception {
        String name = "t3user" + System.nanoTime() % 100000 + (users++);
        String form = "username=" + name + "&password=secret1&email=" + name + "@mail.test&mobile=9" + (100000000L + System.nanoTime() % 800000000L)
                + "&fname=Tee&lname=Three&country_code=%2B91&access_key=";
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.USER_REGISTER_URL).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        String id = r.get("id").getAsString(), token = r.get("token").getAsString();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(id, "null", "Tee", "Three", name,
                "secret1", name + "@mail.test", "+91", "9", token);
        return new String[] {id, token};
    }

    /** GET/POST to an endpoint of the backend with the user's token; the parsed first result row or object. */
    static String call(String endpoint, String token, String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Config.ADMIN_PANEL_URL + endpoint + "/?access_key=" + token + "&" + query).openConnection();
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static int balance(String[] user) throws Exception {
        return JsonParser.parseString(call("get_user_profile", user[1], "id=" + user[0])).getAsJsonObject()
                .getAsJsonArray("result").get(0).getAsJsonObject().get("cur_balance").getAsInt();
    }

    /** Installs the content providers of libraries the app's manifest declares (Robolectric leaves them out). */
    static void providers() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.veldanor.win27.com.squareup.picasso");
    }

    /**
     * What google-services.json gives a device (as in the other helpers' harnesses): a default FirebaseApp and an
     * FCM token already held, so FcmTokenSync's getToken calls no outside address.
     */
    static void firebase() throws Exception {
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

    /** Runs the main looper until the condition holds (Volley answers arrive there), 10 s at most. */
    static void waitFor(String what, BooleanSupplier until) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (until.getAsBoolean()) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out waiting for " + what);
    }

    /** The first shown TextView under root whose text contains text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view cardId of the list row showing text, as a user taps that row. */
    static void tapRow(View root, String text, int cardId) {
        View v = findText(root, text);
        assertNotNull("row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.findViewById(cardId).performClick();
    }
}
