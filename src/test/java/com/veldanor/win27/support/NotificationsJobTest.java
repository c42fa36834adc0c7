/*
 * Opens the notifications center for a fresh user and checks three things in order. First, the two
 * seeded notifications are listed with the unread dot. Second, the server's unread count drops to
 * zero once the list is shown. Third, tapping one starts the details screen carrying its message.
 * unread asks the server directly and wraps failures in AssertionError so it can run inside
 * waitUntil.
 */
package com.veldanor.win27.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.NotificationDetailsActivity;
import com.veldanor.win27.activity.NotificationsCenterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25: the notifications list; opening it marks them read on the server (the count the home badge shows).
 * The badge itself is MainActivity's, which doesn't start here yet: its home tab (GameFragment.onViewCreated) finds
 * no R.id.homePromo in the generated fragment_game layout.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest extends BackendScreens {

    private User me;

    private int unread() {
        try {
            return new JSONObject(call("get_notification_unread_count", "access_key", me.token, "user_id", me.id)).getInt("unread");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listsNotificationsMarksThemReadAndOpensOne() throws Exception {
        me = signedIn();
        // Read before the screen opens, so the later zero can only come from opening the list.
        assertEquals(2, unread()); // the two seeded notifications
        NotificationsCenterActivity list = Robolectric.buildActivity(NotificationsCenterActivity.class).setup().get();
        waitUntil("the listed notifications", () -> screen(list).contains("Welcome to Win27") && screen(list).contains("New scrims"));
        assertEquals(View.GONE, list.findViewById(R.id.notifEmpty).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.notifUnreadDot).getVisibility());
        // Polled rather than asserted once, since the list can appear before the server has been
        // told.
        waitUntil("the server to mark them read", () -> unread() == 0);

        tap(list.getWindow().getDecorView(), "Welcome to Win27");
        // Robolectric only records the start; the intent is inspected without running the details
        // screen.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Join your first free match today.", open.getStringExtra("message"));
    }
}
