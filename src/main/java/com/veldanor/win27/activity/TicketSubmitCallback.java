/*
 * Runs the done callback first, then resets the activity's ticket-creation state, dismisses the
 * questions dialog only when it exists and is showing, and finally opens the chat for the given
 * ticket id.
 */
package com.veldanor.win27.activity;

// The success step of TicketsActivity's ticket-submit callback (javac's TicketsActivity$8): stop
// the send spinner, close the questionnaire and open the new ticket's chat, on the UI thread.
public final class TicketSubmitCallback {
    final TicketsActivity activity;
    public TicketSubmitCallback(TicketsActivity activity) { this.activity = activity; }

    public static void dispatchSuccess(TicketSubmitCallback owner, Runnable onSubmitDone, String ticketId) {
        TicketsActivity a = owner.activity;
        onSubmitDone.run();
        a.resetTicketCreationState();
        if (a.getSupportQuestionsDialog() != null && a.getSupportQuestionsDialog().isShowing()) {
            a.getSupportQuestionsDialog().dismiss();
        }
        a.navigateToLiveChat(ticketId);
    }
}
