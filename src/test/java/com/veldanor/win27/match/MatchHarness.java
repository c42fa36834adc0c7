package com.veldanor.win27.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.GameListActivity;
import com.veldanor.win27.activity.MatchActivity;
import com.veldanor.win27.common.Config;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.veldanor.win27.BackendScreens;

import stubs.backend.BackendServer;

/** Small shared steps of the match-area job tests: the backend, a signed-in user, waiting and finding views. */
final class MatchHarness {
    private MatchHarness() {}

    static void startBackend() throws Exception {
        BackendServer.start(URI.create(Config.ADMIN_PANEL_URL).getPort());
    }

    /** A fresh account, signed in the way sign-in stores it; returns {id, token}. */
    static String[] signedInUser() throws Exception {
        BackendScreens.User u = BackendScreens.signedIn();
        return new String[] {u.id, u.token};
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

    /** The next screen the app started; fails when none was. */
    static Intent next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was opened", i);
        return i;
    }

    /** Game list of BGMI (game type 1) -> tap "BGMI Solo" -> its match screen. */
    static MatchActivity openBgmiSolo() {
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class,
                new Intent().putExtra("game_type_id", "1").putExtra("game_type_name", "BGMI")).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor("the game list", () -> findText(root, "BGMI Solo") != null);
        tapRow(root, "BGMI Solo", R.id.mainCard);
        Intent open = next();
        assertEquals(MatchActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MatchActivity.class, open).setup().get();
    }

    /** The view of the match screen's tab at position (ViewPager2 tags its fragments "f" + position). */
    static View page(MatchActivity match, int position) {
        waitFor("tab " + position, () -> match.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return match.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Waits for the sheet tagged so to show, recreates the screen (as a turn of the device does) and returns the sheet it restored. */
    static Fragment sheetAfterRecreate(ActivityController<? extends FragmentActivity> screen, String tag) {
        waitFor("the sheet " + tag, () -> screen.get().getSupportFragmentManager().findFragmentByTag(tag) != null);
        screen.recreate();
        Fragment sheet = screen.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the restored sheet " + tag, sheet);
        return sheet;
    }

    /** Clicks the view cardId of the list row showing text, as a user taps that row. */
    static void tapRow(View root, String text, int cardId) {
        View v = findText(root, text);
        assertNotNull("row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.findViewById(cardId).performClick();
    }
}
