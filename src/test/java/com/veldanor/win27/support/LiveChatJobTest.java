/*
 * Exercises live chat on one ticket. The @Before hook signs a user in, grants the notification
 * permission and creates a ticket through the backend call, keeping its id. open enters the chat
 * as a user would: the tickets list loads, a row is tapped, and LiveChatActivity is built from the
 * intent that tap started. Its beforeTap hook lets a test change server state between the list and
 * the chat. history reads the messages stored on the server, rows reads what the chat shows, and
 * every check polls with waitUntil. Firebase messaging is shadowed so no Play services token is
 * needed.
 */
package com.veldanor.win27.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.LiveChatActivity;
import com.veldanor.win27.activity.TicketsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** Job 30: live chat on a ticket over the chat socket: a sent text reaches the server, support's reply shows, a blocked user can't write. */
@Config(shadows = NoPlayServicesMessaging.class, instrumentedPackages = "com.google.firebase.messaging")
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest extends BackendScreens {

    private User me;

    private String ticketId;

    @Before
    public void ticket() throws Exception {
        me = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The create call takes its text Base64-encoded without line breaks; the same value fills
        // category and issue, which is why the list later shows Payments.
        String b64 = Base64.encodeToString("Payments".getBytes(), Base64.NO_WRAP);
        // ticket_id from the reply is the id that open later expects as the TICKET_ID extra.
        ticketId = new JSONObject(call("create_chat_ticket", "access_key", me.token, "user_id", me.id, "id", "",
                "category_b64", b64, "issue_b64", b64)).getString("ticket_id");
    }

    /** The way in: the tickets screen (it sets the chat client up), then a tap on the ticket. */
    private LiveChatActivity open(Runnable beforeTap) {
        TicketsActivity tickets = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        waitUntil("the ticket in the list", () -> screen(tickets).contains("Payments"));
        // Runs after the list has loaded and before the tap, so a server change made here reaches
        // the chat but not the list.
        beforeTap.run();
        tickets.findViewById(R.id.ticketsRecyclerView).findViewById(R.id.rowBody).performClick(); // the row's body
        // Under Robolectric the tap only records the started intent; the chat activity is built
        // from it by hand below.
        Intent in = shadowOf(tickets).getNextStartedActivity();
        assertEquals(ticketId, in.getStringExtra("TICKET_ID"));
        return Robolectric.buildActivity(LiveChatActivity.class, in).setup().get();
    }

    /** The chat rows' texts. */
    private static String rows(LiveChatActivity chat) {
        return texts(chat.findViewById(R.id.chatRecyclerView));
    }

    private String history() {
        try {
            return call("get_chat_history", "access_key", me.token, "user_id", me.id, "ticket_id", ticketId);
        } catch (Exception e) {
            // Wrapped in an AssertionError so the helper can run inside waitUntil lambdas, which
            // cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void sentTextReachesTheServerAndSupportsReplyShows() {
        LiveChatActivity chat = open(() -> { });
        EditText input = chat.findViewById(R.id.messageInput);
        // The input can stay disabled, as the blocked test shows, so typing waits until it is
        // enabled.
        waitUntil("the composer", input::isEnabled);
        input.setText("My payment is stuck");
        chat.findViewById(R.id.sendButton).performClick();
        waitUntil("the message on the server", () -> history().contains("My payment is stuck"));

        // Support's message is injected on the server side; it must reach the chat with no further
        // action from the test.
        BackendServer.supportReply(ticketId, "We are checking it");
        waitUntil("support's reply in the chat", () -> rows(chat).contains("We are checking it"));
        assertTrue(rows(chat).contains("My payment is stuck"));
    }

    @Test
    public void blockedUserGetsTheComposerDisabled() {
        LiveChatActivity chat = open(() -> BackendServer.setUserField(me.id, "is_block", "1"));
        TextView reason = chat.findViewById(R.id.blockedReasonText);
        waitUntil("the blocked notice", () -> reason.getText().toString().contains("For help"));
        // With is_block set before the tap, the chat opens with its input off and the blocked bar
        // shown.
        assertFalse(chat.findViewById(R.id.messageInput).isEnabled());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chatBlockedBar).getVisibility());
    }
}
