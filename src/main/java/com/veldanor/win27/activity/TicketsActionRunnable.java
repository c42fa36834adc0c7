/*
 * Runnable that replays TicketSubmitCallback.dispatchSuccess with the owner, action and text it
 * captured at construction.
 */
package com.veldanor.win27.activity;

public final class TicketsActionRunnable implements Runnable {

    public final TicketSubmitCallback owner;
    public final Runnable action;
    public final String text;

    public TicketsActionRunnable(TicketSubmitCallback owner, Runnable action, String text) {
        this.owner = owner;
        this.action = action;
        this.text = text;
    }

    @Override
    public final void run() {
        TicketSubmitCallback.dispatchSuccess(owner, action, text);
    }
}
