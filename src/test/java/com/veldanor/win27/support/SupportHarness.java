package com.veldanor.win27.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.session.SessionManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Backend stand-in on Config.ADMIN_PANEL_URL's port, a signed-up user, and waits that let Volley deliver. */
public abstract class SupportHarness {

    protected String userId, token, username, email, mobile;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(URI.create(Config.ADMIN_PANEL_URL).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class); // a device installs it from Picasso's manifest
    }

    /** A GET on an admin-panel path, access_key and params in the query, as the app calls it. */
    protected static String call(String path, String... kv) throws Exception {
        Uri.Builder b = Uri.parse(Config.ADMIN_PANEL_URL + path + "/").buildUpon();
        for (int i = 0; i < kv.length; i += 2) b.appendQueryParameter(kv[i], kv[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(b.toString()).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** Signs a new user up over HTTP (user_register_new) without storing a session. */
    protected void registered() throws Exception {
        String tag = UUID.randomUUID().toString().substring(0, 8);
        username = "p" + tag;
        email = username + "@mail.test";
        mobile = String.valueOf(7_000_000_000L + Math.abs(tag.hashCode() % 999_999_999L));
        JSONObject r = new JSONObject(call("user_register_new", "access_key", Config.PURCHASE_CODE, "fname", "Test",
                "lname", "Player", "username", username, "password", "pw-" + tag, "email", email, "country_code", "+91",
                "mobile", mobile, "device_id", "robolectric")).getJSONArray("result").getJSONObject(0);
        if (!"1".equals(r.getString("success"))) fail("register: " + r);
        userId = r.getString("id");
        token = r.getString("token");
    }

    /** Signs a new user up and stores the session as the sign-in screen does. */
    protected void signedIn() throws Exception {
        registered();
        storeSession();
    }

    protected void storeSession() {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(userId, "null", "Test", "Player",
                username, "pw", email, "+91", mobile, token);
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown texts under a view (not typed ones), one a line. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    protected static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Taps the shown text (or its nearest clickable parent), as a finger would. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no \"" + text + "\" in:\n" + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
