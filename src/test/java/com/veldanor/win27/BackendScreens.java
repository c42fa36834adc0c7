/*
 * Shared setup and helpers for screen tests. Each test starts an in-process backend on the
 * configured port, creates accounts through the same HTTP calls the app makes, and stores
 * sessions. Screens are then driven by idling the main looper, reading visible text and tapping by
 * label. register fills in the id and token, which profile and storeSession later reuse.
 */
package com.veldanor.win27;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.session.SessionManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.backend.BackendServer;

/**
 * Base of the screen tests: the backend stand-in serves Config.ADMIN_PANEL_URL in-process, a user
 * signs up over HTTP the way the app does and the session is stored as the sign-in screen stores it.
 * Volley answers on the main looper, so waits idle it until the screen shows what is expected.
 */
public abstract class BackendScreens {

    /** An account made on the backend: what the user typed and what the server gave back. */
    public static final class User {
        /**
         * id and token stay empty until register fills them from the server's answer.
         */
        public String id, username, password, email, mobile, token;
    }

    /** The port of Config.ADMIN_PANEL_URL, where the app looks for the backend. */
    public static final int PORT = URI.create(Config.ADMIN_PANEL_URL).getPort();

    @Before
    public void startBackend() throws IOException {
        BackendServer.start(PORT);
        // a device installs the providers of the libraries' manifests; Picasso.get() needs this one
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Each test class may run in its own Robolectric sandbox (own BackendServer class): free the port for the next. */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Calls an admin-panel path the way the app does (access_key in the query) and parses the answer. */
    public static String call(String path, String... params) throws IOException {
        // Appending a slash makes the path end in / before the query. params are read as name,
        // value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        Uri.Builder b = Uri.parse(path + "/").buildUpon();
        for (int i = 0; i < params.length; i += 2) b.appendQueryParameter(params[i], params[i + 1]);
        return get(b.toString());
    }

    /** A GET of a path and query on the admin panel; the body as text. */
    public static String get(String pathAndQuery) throws IOException {
        // The URL is the admin panel base plus the given text, so pathAndQuery must begin exactly
        // where the base ends.
        HttpURLConnection c = (HttpURLConnection) new URL(Config.ADMIN_PANEL_URL + pathAndQuery).openConnection();
        // Responses with code 400 and up are read from the error stream, so error bodies come back
        // as text instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** First element of an R0 answer. */
    public static JSONObject r0(String body) throws Exception {
        // Throws JSONException when the body has no result array or that array is empty.
        return new JSONObject(body).getJSONArray("result").getJSONObject(0);
    }

    /** Fresh account details (not yet registered). */
    public static User newUser() {
        User u = new User();
        // Eight characters of a random UUID keep usernames distinct between runs; for example, a
        // tag hash of 12345 gives the mobile number 9000012345.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        u.username = "p" + tag;
        u.password = "pw-" + tag;
        u.email = u.username + "@mail.test";
        u.mobile = String.valueOf(9_000_000_000L + (Math.abs(tag.hashCode()) % 999_999_999L));
        return u;
    }

    /** Registers a user over HTTP (user_register_new) and stores the session as a sign-in does. */
    public static User signedIn() throws Exception {
        // Registration happens over HTTP before the session is written, so the stored id and token
        // are the ones the server issued.
        User u = registered();
        storeSession(u);
        return u;
    }

    /** Stores the account's session the way the sign-in screen does after user_login. */
    public static void storeSession(User u) {
        // The second argument is the literal text null, and the first and last names match those
        // that register sends.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(u.id, "null",
                "Test", "Player", u.username, u.password, u.email, "+91", u.mobile, u.token);
    }

    /** Registers a user named `username` and stores the session, with Firebase set up as on a device. */
    public static User signedIn(String username) throws Exception {
        User u = newUser();
        u.username = username;
        u.email = username + "@mail.test";
        // Firebase is prepared before the session is stored, and the email follows the chosen
        // username.
        firebase();
        storeSession(register(u));
        return u;
    }

    /** Registers a user over HTTP (user_register_new), leaving the app signed out. */
    public static User registered() throws Exception {
        return register(newUser());
    }

    private static User register(User u) throws Exception {
        // The purchase code serves as the access key for sign-up, while later calls use the user's
        // token instead.
        JSONObject r = r0(call("user_register_new", "access_key", Config.PURCHASE_CODE, "fname", "Test", "lname", "Player",
                "username", u.username, "password", u.password, "email", u.email, "country_code", "+91",
                "mobile", u.mobile, "device_id", "robolectric"));
        // success is compared as the string 1; anything else fails the test and shows the whole
        // answer row.
        if (!"1".equals(r.getString("success"))) fail("register: " + r);
        u.id = r.getString("id");
        u.token = r.getString("token");
        return u;
    }

    /** The signed-in user's profile as the server has it now. */
    public static JSONObject profile(User u) throws Exception {
        return r0(call("get_user_profile", "access_key", u.token, "id", u.id));
    }

    /** Fills the game details the main screen otherwise sends the user off to enter. */
    public static void completeProfile(String id) {
        // Written straight into the backend's store rather than through HTTP; the values are built
        // from id, so each user's values differ.
        BackendServer.setUserField(id, "fav_game", "1");
        BackendServer.setUserField(id, "default_pubg_id", "Ace" + id);
        BackendServer.setUserField(id, "default_pubg_uid", "5" + id);
    }

    /** Turns the device's network on (Wi-Fi connected). */
    public static void networkOn() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's connectivity shadow now reports a connected Wi-Fi network as the active
        // one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    /**
     * What a device holds when the app starts: the FCM token the push service issued to this install earlier (so
     * getToken answers from the token store and nothing calls Google), then the manifest's content providers,
     * created highest initOrder first as Android does at start (FirebaseInitProvider sets Firebase up itself).
     */
    public static void firebase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns early once any FirebaseApp exists, so a second call creates no providers.
        if (!FirebaseApp.getApps(app).isEmpty()) return;
        // The marker file and the preference entry are written before any provider is created, so
        // the providers find them when they start.
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|270000000000|*",
                new JSONObject().put("token", "local-fcm-token").put("appVersion", "49")
                        .put("timestamp", System.currentTimeMillis()).toString()).commit();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Sorts by descending initOrder, so a provider with order 5 is created before one with
        // order 0.
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        // Each provider is created with its manifest ProviderInfo; a class that is not a
        // ContentProvider throws ClassCastException.
        for (ProviderInfo p : providers) Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
    }

    /** Idles the main looper (letting Volley deliver) until the condition holds, failing after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses wall-clock time, while idleFor advances the looper's own clock by 10
        // ms each round.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Checking right after idling lets results delivered during that idle count in this
            // round.
            if (condition.getAsBoolean()) return;
            // fail throws AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for: " + what);
            try {
                // The real sleep gives background network threads time to produce a response for
                // the next idle to deliver.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every shown text under a view (the activity's window, a dialog's), one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) return;
        // EditText is excluded so typed input is not read as screen text, and empty texts are
        // skipped as well.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first with children in index order, which sets the line order of the
            // result.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** The screen the app asked to open next (MainActivity is named only, it is not started). */
    public static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started or the intent names no explicit component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /**
     * Gives all visible text of the activity's window.
     */
    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one is no longer showing.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** Taps the shown view whose text is `text` (else the first containing it), or its nearest clickable parent (a tab included). */
    public static void tap(View root, String text) {
        // An exact match anywhere in the tree wins over a partial match that appears earlier.
        View v = find(root, text, false);
        if (v == null) v = find(root, text, true);
        if (v == null) fail("no \"" + text + "\" on screen:\n" + texts(root));
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb stops at the root, whose parent is not a View, so the click goes to the top
        // view even if that view is not clickable.
        v.performClick();
    }

    private static View find(View view, String text, boolean part) {
        if (!view.isShown()) return null;
        // Unlike collect, find can match an EditText here, because it is a TextView.
        if (view instanceof TextView && (part ? ((TextView) view).getText().toString().contains(text)
                : text.equals(((TextView) view).getText().toString()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text, part);
                // The first hit in depth-first order is returned, so later matches are never seen.
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
