/*
 * Feeds NotificationRouterActivity intents shaped like a tapped push and checks where it sends the
 * user. push builds the intent from alternating key and value strings. route runs the router
 * through setup, requires it to be finishing and returns the intent it started. The cases cover a
 * signed-in room push, a signed-out push kept in shared preferences for after sign-in, and an
 * external link opened with a view action.
 */
package com.veldanor.win27.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.NotificationRouterActivity;
import com.veldanor.win27.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: a tapped push (FCM extras) is routed to the home screen's pending link, kept for after sign-in, or opened in the browser. */
@RunWith(RobolectricTestRunner.class)
public class PushDeepLinkJobTest extends BackendScreens {

    private static Intent push(String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NotificationRouterActivity.class);
        // Extras come in pairs, e.g. ("type", "wallet") puts type=wallet; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return in;
    }

    private static Intent route(Intent push) {
        NotificationRouterActivity router = Robolectric.buildActivity(NotificationRouterActivity.class, push).setup().get();
        // isFinishing proves the router called finish during setup instead of staying on screen.
        assertTrue(router.isFinishing());
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void signedInRoomReadyPushOpensHomeWithThePendingRoom() throws Exception {
        signedIn();
        Intent next = route(push("type", "room_ready", "match_id", "101", "match_title", "Solo #101",
                "room_id", "R-55", "room_pass", "pw55"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("pending_match_id"));
        assertEquals("R-55", next.getStringExtra("pending_room_id"));
        assertEquals("pw55", next.getStringExtra("pending_room_pass"));
    }

    @Test
    public void signedOutWalletPushIsKeptForAfterSignInAndGoesToTheSplash() {
        // No signedIn call in this test, so the router sees a signed-out user.
        Intent next = route(push("type", "wallet"));
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The file name and mode 0 (MODE_PRIVATE) must match what the router writes.
        SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences("PendingDeepLinkPrefs", 0);
        assertEquals("wallet", kept.getString("type", null));
        // ts must be a recent currentTimeMillis value, under a minute old; a missing ts reads 0
        // and fails.
        assertTrue(System.currentTimeMillis() - kept.getLong("ts", 0) < 60_000);
    }

    @Test
    public void externalLinkPushOpensTheBrowser() {
        Intent next = route(push("external_link", "https://win27.example/event"));
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("https://win27.example/event"), next.getData());
    }
}
