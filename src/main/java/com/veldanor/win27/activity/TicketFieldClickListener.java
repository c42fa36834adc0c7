/*
 * Handles clicks on one ticket form field, passing the owning TicketsActivity and that field's
 * holder to a static handler. Selector 0 starts image picking for the field, and any other value
 * calls selectNo.
 */
package com.veldanor.win27.activity;

import android.view.View;

/** Ticket-field click callback (kind stored in {@code selector}). */
public final class TicketFieldClickListener implements View.OnClickListener {
    public final int selector;
    public final TicketsActivity activity;
    /**
     * Fixed at construction, so each field row needs its own listener instance.
     */
    public final TicketsActivity.FieldHolder holder;

    public TicketFieldClickListener(TicketsActivity activity, TicketsActivity.FieldHolder holder, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TicketsActivity ticketsActivity = this.activity;
        TicketsActivity.FieldHolder fieldHolder = this.holder;
        switch (this.selector) {
            case 0:
                TicketsActivity.pickImageForField(ticketsActivity, fieldHolder, v);
                return;
            default:
                TicketsActivity.selectNo(ticketsActivity, fieldHolder, v);
                return;
        }
    }
}
