package com.veldanor.win27.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.LiveChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Job 30: live chat on a ticket over the chat socket: a sent text reaches the server, support's reply shows, a blocked user can't write. */
@Ignore("LiveChatActivity.setupFCM calls FirebaseMessaging.getInstance(): no FirebaseApp here (no Firebase config, no"
        + " ComponentDiscoveryService in the manifest); runs once the lead settles Firebase under Robolectric")
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest extends SupportHarness {

    private String ticketId;

    @Before
    public void ticket() throws Exception {
        signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        String b64 = Base64.encodeToString("Payments".getBytes(), Base64.NO_WRAP);
        ticketId = new JSONObject(call("create_chat_ticket", "access_key", token, "user_id", userId, "id", "",
                "category_b64", b64, "issue_b64", b64)).getString("ticket_id");
    }

    private LiveChatActivity open() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveChatActivity.class)
                .putExtra("TICKET_ID", ticketId).putExtra("TICKET_STATUS", "open");
        return Robolectric.buildActivity(LiveChatActivity.class, in).setup().get();
    }

    private String history() {
        try {
            return call("get_chat_history", "access_key", token, "user_id", userId, "ticket_id", ticketId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sentTextReachesTheServerAndSupportsReplyShows() {
        LiveChatActivity chat = open();
        EditText input = chat.findViewById(R.id.messageInput);
        waitUntil("the composer", input::isEnabled);
        input.setText("My payment is stuck");
        chat.findViewById(R.id.sendButton).performClick();
        waitUntil("the message on the server", () -> history().contains("My payment is stuck"));

        BackendServer.supportReply(ticketId, "We are checking it");
        waitUntil("support's reply in the chat", () -> screen(chat).contains("We are checking it"));
        assertTrue(screen(chat).contains("My payment is stuck"));
    }

    @Test
    public void blockedUserGetsTheComposerDisabled() {
        BackendServer.setUserField(userId, "is_block", "1");
        LiveChatActivity chat = open();
        waitUntil("the blocked bar", () -> chat.findViewById(R.id.chatBlockedBar).getVisibility() == View.VISIBLE);
        assertFalse(chat.findViewById(R.id.messageInput).isEnabled());
    }
}
