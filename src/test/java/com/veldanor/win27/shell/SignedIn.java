package com.veldanor.win27.shell;

import static org.junit.Assert.fail;

import com.squareup.picasso.PicassoProvider;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.session.SessionManager;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Shell tests' steps over BackendScreens: an account registered by a given name prefix, kept as its result[0]. */
public final class SignedIn {
    private static int seq;

    private SignedIn() {}

    public static void startBackend() throws Exception {
        BackendServer.start(URI.create(Config.ADMIN_PANEL_URL).getPort());
    }

    /** Registers a new account over HTTP (user_register_new) and returns its result[0] (id, token, ...). */
    public static JSONObject register(String prefix) throws Exception {
        String name = prefix + System.nanoTime() % 1_000_000 + (seq++);
        JSONObject r = BackendScreens.r0(BackendScreens.call("user_register_new", "access_key", Config.PURCHASE_CODE,
                "fname", "Test", "lname", "Player", "username", name, "password", "secret1", "email", name + "@mail.test",
                "country_code", "+91", "mobile", String.valueOf(9_000_000_000L + System.nanoTime() % 999_999_999L),
                "device_id", "robolectric"));
        if (!"1".equals(r.optString("success"))) fail("register: " + r);
        return r;
    }

    /** A GET of an admin-panel endpoint with the given account's token, as the app sends it; returns the body. */
    public static String call(JSONObject user, String endpoint, String... keyValues) throws Exception {
        String[] kv = new String[keyValues.length + 2];
        kv[0] = "access_key";
        kv[1] = user.getString("token");
        System.arraycopy(keyValues, 0, kv, 2, keyValues.length);
        return BackendScreens.call(endpoint, kv);
    }

    /** Fills the game details the main screen otherwise sends the user off to enter. */
    public static void completeProfile(JSONObject user) throws Exception {
        BackendScreens.completeProfile(user.getString("id"));
    }

    /** Stores the account the way SignInActivity does after user_login, and turns the network on. */
    public static void storeSession(JSONObject u) throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(u.getString("id"),
                u.getString("user_profile"), u.getString("fname"), u.getString("lname"), u.getString("username"),
                "secret1", u.getString("email"), u.getString("country_code"), u.getString("mobile"), u.getString("token"));
        BackendScreens.networkOn();
        BackendScreens.firebase();
        Robolectric.setupContentProvider(PicassoProvider.class); // a library-manifest provider; Picasso.get() needs it
    }

    /** Runs the main looper (where Volley delivers) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        BackendScreens.waitUntil(what, condition);
    }
}
