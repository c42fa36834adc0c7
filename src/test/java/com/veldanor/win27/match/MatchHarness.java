/*
 * Static steps shared by the match-area tests. They start the stub backend on the port of
 * Config.ADMIN_PANEL_URL, make a signed-in user as an {id, token} pair, call backend endpoints
 * directly, and find or tap views by their text. Most steps hand off to BackendScreens, so both
 * test areas share one sign-in and one wait.
 */
package com.veldanor.win27.match;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.veldanor.win27.common.Config;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import com.veldanor.win27.BackendScreens;

import stubs.backend.BackendServer;

/** Small shared steps of the match-area job tests: the backend, a signed-in user, waiting and finding views. */
final class MatchHarness {
    private MatchHarness() {}

    static void startBackend() throws Exception {
        // The port comes from the app's own backend URL, so the app's requests reach the stub.
        BackendServer.start(URI.create(Config.ADMIN_PANEL_URL).getPort());
    }

    /** A fresh account, signed in the way sign-in stores it; returns {id, token}. */
    static String[] signedInUser() throws Exception {
        // Index 0 holds the user id and index 1 the token; balance and the tests rely on this
        // order.
        BackendScreens.User u = BackendScreens.signedIn();
        return new String[] {u.id, u.token};
    }

    /** GET/POST to an endpoint of the backend with the user's token; the parsed first result row or object. */
    static String call(String endpoint, String token, String query) throws Exception {
        // The query is appended as given, so callers pass it already in key=value&key=value form.
        // An error status makes getInputStream throw, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(Config.ADMIN_PANEL_URL + endpoint + "/?access_key=" + token + "&" + query).openConnection();
        // Returns the raw body as UTF-8 text; balance does the parsing.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static int balance(String[] user) throws Exception {
        // Reads cur_balance of the first row of the profile's "result" array as an int.
        return JsonParser.parseString(call("get_user_profile", user[1], "id=" + user[0])).getAsJsonObject()
                .getAsJsonArray("result").get(0).getAsJsonObject().get("cur_balance").getAsInt();
    }

    /** Installs the content providers of libraries the app's manifest declares (Robolectric leaves them out). */
    static void providers() {
        // The authority string must match the one the app registers for Picasso, or the provider
        // is not found.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.veldanor.win27.com.squareup.picasso");
    }

    /** The FCM token and the manifest's providers a device has at start: see BackendScreens.firebase. */
    static void firebase() throws Exception {
        BackendScreens.firebase();
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there). */
    static void waitFor(String what, BooleanSupplier until) {
        BackendScreens.waitUntil(what, until);
    }

    /** The first shown TextView under root whose text contains text, or null. */
    static TextView findText(View root, String text) {
        // Depth-first search in child order. A view counts only if it is shown and its text
        // contains the string, so a hidden copy of a title is skipped.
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
        // The clicked view is searched only inside that row, so equal ids in other rows are not
        // touched.
        v.findViewById(cardId).performClick();
    }
}
