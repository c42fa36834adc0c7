package com.veldanor.win27.play;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.session.SessionManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Play/wallet tests' steps over BackendScreens: raw GETs and an account signed up under a given name. */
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
        BackendScreens.firebase();
        JSONObject u = BackendScreens.r0(get(q));
        if (!"1".equals(u.getString("success"))) throw new AssertionError(u.toString());
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(u.getString("id"), u.optString("user_profile"),
                u.optString("fname"), u.optString("lname"), u.getString("username"), "secret1", u.optString("email"),
                u.optString("country_code"), u.optString("mobile"), u.getString("token"));
        return u;
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there). */
    static void await(String what, BooleanSupplier ok) {
        BackendScreens.waitUntil(what, ok);
    }
}
