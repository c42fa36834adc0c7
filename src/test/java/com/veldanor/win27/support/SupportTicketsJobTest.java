/*
 * Walks the new-ticket flow on the tickets screen against the backend. askForMatchesTicket taps
 * the new-ticket button, passes the warning dialog if one shows, picks the Matches category and
 * answers the Match id question with 101. One test expects the ticket stored open on the server,
 * its chat started and the list filled. The other blocks the user first and expects a refusal
 * toast, no stored ticket and no chat. dialog returns the latest showing dialog's decor view, or
 * null, so each step re-reads whichever dialog is current.
 */
package com.veldanor.win27.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.LiveChatActivity;
import com.veldanor.win27.activity.TicketsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** Job 29: a new ticket (warning, category, question form) is stored on the server, opens its chat and is listed. */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketsJobTest extends BackendScreens {

    private User me;

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so a wait for the next dialog is not met by the one
        // just closed.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private JSONArray serverTickets() throws Exception {
        return new JSONObject(call("get_chat_tickets", "access_key", me.token, "user_id", me.id)).getJSONArray("tickets");
    }

    /** New ticket: warning, the "Matches" category, its one question answered, submit. */
    private static void askForMatchesTicket(View newTicket) {
        newTicket.performClick();
        // The warning step is optional: warnContinue is pressed only when the current dialog has
        // it, so the flow works with or without a warning.
        if (dialog() != null && dialog().findViewById(R.id.warnContinue) != null) dialog().findViewById(R.id.warnContinue).performClick();
        waitUntil("the support categories", () -> dialog() != null && texts(dialog()).contains("Matches"));
        tap(dialog(), "Matches"); // the category row's ClickActionListener → SupportTypeAdapter → the screen's pick
        waitUntil("the question form", () -> dialog() != null && texts(dialog()).contains("Match id"));
        ((EditText) dialog().findViewById(R.id.fieldInputEdit)).setText("101");
        dialog().findViewById(R.id.questionsSubmitButton).performClick();
    }

    @Test
    public void newTicketFromCategoryAndQuestionsIsStoredAndListed() throws Exception {
        me = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TicketsActivity screen = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        View newTicket = screen.findViewById(R.id.newTicketButton);
        // isShown needs the button and all its parents visible, so this waits until the empty list
        // has been laid out.
        waitUntil("the (empty) ticket list", newTicket::isShown);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyStateView).getVisibility());

        askForMatchesTicket(newTicket);

        waitUntil("the chat to open", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveChatActivity.class.getName(), chat.getComponent().getClassName());
        // The user had no tickets before, so the first entry on the server is the new one.
        JSONObject stored = serverTickets().getJSONObject(0);
        // Ties the opened chat to the server record: its TICKET_ID must be the stored ticket's id.
        assertEquals(chat.getStringExtra("TICKET_ID"), stored.getString("id"));
        assertEquals("Matches", stored.getString("category"));
        assertEquals("open", stored.getString("status"));
        // The answered question is saved as a chat message of the form label, colon, answer.
        String history = call("get_chat_history", "access_key", me.token, "user_id", me.id, "ticket_id", stored.getString("id"));
        assertTrue(history, history.contains("Match id: 101"));

        // Once a ticket exists the new-ticket button is no longer shown, so both the listed
        // category and the hidden button are awaited.
        waitUntil("the ticket in the list", () -> screen(screen).contains("Matches") && !newTicket.isShown());
    }

    @Test
    public void blockedUserIsToldAndNoTicketIsStored() throws Exception {
        me = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TicketsActivity screen = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        View newTicket = screen.findViewById(R.id.newTicketButton);
        waitUntil("the (empty) ticket list", newTicket::isShown);
        // Blocked after the list loaded, so only the submit is refused, not the screen.
        BackendServer.setUserField(me.id, "is_block", "1");

        askForMatchesTicket(newTicket);
        waitUntil("the refusal", () -> "You are blocked: You are blocked from support chat".equals(ShadowToast.getTextOfLatestToast()));
        // No ticket on the server and no started chat show that the refusal stored nothing.
        assertEquals(0, serverTickets().length());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(dialog().findViewById(R.id.questionsSubmitButton).isEnabled()); // the form stays for another try
    }
}
