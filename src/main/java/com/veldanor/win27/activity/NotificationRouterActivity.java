/*
 * Sends the user to the right place after a notification is tapped, then closes without showing
 * any screen of its own. route() reads the launching intent's extras and dismisses the
 * notification if one is named. It then tries each target in turn: an http URL, a native screen,
 * an external link, an announcement details screen, and finally the main screen. When no session
 * is logged in, a native-screen target is saved to preferences and the splash screen opens
 * instead. An exception escaping route() falls back to the main screen.
 */
package com.veldanor.win27.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.veldanor.win27.session.SessionManager;

public class NotificationRouterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            route();
        } catch (Exception e) {
            e.printStackTrace();
            openMain();
        }
        // Runs after routing whether or not it threw, so this activity is not left on the back
        // stack.
        finish();
    }

    private void route() {
        Intent in = getIntent();
        if (in == null) {
            openMain();
            return;
        }

        String type = safe(in.getStringExtra("type"));
        int notifId = in.getIntExtra("notif_id", 0);
        // The extra defaults to 0 when absent, so id 0 is taken as no notification to cancel.
        if (notifId != 0) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.cancel(notifId);
        }

        // 1) direct URL
        if (type.equals("url")) {
            String url = safe(in.getStringExtra("url"));
            // The prefix check admits both http and https. If the URL fails this check or no
            // activity can open it, the exception is swallowed and control falls through to the
            // later steps.
            if (url.startsWith("http")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception ignored) {}
            }
        }

        // 2) typed to native screens with login/pending flow
        if (type.equals("room_ready") || type.equals("game_match_list") || type.equals("wallet") ||
                type.equals("add_coins") || type.equals("leaderboard") || type.equals("reward_code")) {

            // A logged-out user does not get the target screen directly. The route is persisted,
            // and the splash screen opens instead.
            if (!new SessionManager(getApplicationContext()).isLoggedIn()) {
                SharedPreferences sp = getSharedPreferences("PendingDeepLinkPrefs", MODE_PRIVATE);
                // clear() drops any older pending link, so only the latest one is kept. Missing
                // extras are stored as empty strings, and ts records when the link was saved.
                sp.edit().clear()
                        .putString("type", type)
                        .putString("match_id", safe(in.getStringExtra("match_id")))
                        .putString("match_title", safe(in.getStringExtra("match_title")))
                        .putString("room_id", safe(in.getStringExtra("room_id")))
                        .putString("room_pass", safe(in.getStringExtra("room_pass")))
                        .putString("game_id", safe(in.getStringExtra("game_id")))
                        .putString("game_title", safe(in.getStringExtra("game_title")))
                        .putString("game_url", safe(in.getStringExtra("game_url")))
                        .putLong("ts", System.currentTimeMillis())
                        .apply();

                Intent splash = new Intent(this, SplashActivity.class);
                splash.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(splash);
                return;
            }

            Intent main = new Intent(this, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // Copies the extras under pending_ keys for MainActivity. room_ready passes the match
            // and room fields, and game_match_list passes the game fields. The four remaining
            // types pass only the type itself, as pending_screen.
            switch (type) {
                case "room_ready":
                    main.putExtra("pending_match_id", safe(in.getStringExtra("match_id")));
                    main.putExtra("pending_match_title", safe(in.getStringExtra("match_title")));
                    main.putExtra("pending_room_id", safe(in.getStringExtra("room_id")));
                    main.putExtra("pending_room_pass", safe(in.getStringExtra("room_pass")));
                    break;
                case "game_match_list":
                    main.putExtra("pending_game_id", safe(in.getStringExtra("game_id")));
                    main.putExtra("pending_game_title", safe(in.getStringExtra("game_title")));
                    main.putExtra("pending_game_url", safe(in.getStringExtra("game_url")));
                    break;
                case "wallet":
                case "add_coins":
                case "leaderboard":
                case "reward_code":
                    main.putExtra("pending_screen", type);
                    break;
            }
            startActivity(main);
            return;
        }

        // 3) external_link flow
        String externalLink = safe(in.getStringExtra("external_link"));
        // The literal string "false" counts as no link. If launching fails, routing continues to
        // the announcement check.
        if (!externalLink.isEmpty() && !externalLink.equals("false")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception ignored) {}
        }

        // 4) Announcements
        String isAnnouncement = safe(in.getStringExtra("is_announcement"));
        // For example, a null notification_title with title "Sale" yields "Sale".
        String title = firstNonEmpty(in.getStringExtra("notification_title"), in.getStringExtra("title"));
        String message = firstNonEmpty(in.getStringExtra("notification_msg"), in.getStringExtra("body"));
        String image = firstNonEmpty(in.getStringExtra("image"), in.getStringExtra("tpath2"));

        // A non-empty title is enough to open the details screen, even when is_announcement is not
        // "1".
        if (isAnnouncement.equals("1") || !title.isEmpty()) {
            Intent it = new Intent(this, NotificationDetailsActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.putExtra("isNotification", true);
            it.putExtra("id", "0");
            it.putExtra("title", title);
            it.putExtra("message", message);
            it.putExtra("image", image);
            // Passes the external link even when it is empty or "false".
            it.putExtra("url", externalLink);
            it.putExtra("created", safe(in.getStringExtra("txtDate")));
            startActivity(it);
            return;
        }

        openMain();
    }

    private void openMain() {
        Intent main = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward instead of
        // stacking a new copy.
        main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(main);
    }

    private static String firstNonEmpty(String a, String b) {
        // Returns a unless it is null or empty. Otherwise it returns b, which may itself be empty,
        // and a null b becomes "".
        return (a == null || a.isEmpty()) ? (b == null ? "" : b) : a;
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }
}
