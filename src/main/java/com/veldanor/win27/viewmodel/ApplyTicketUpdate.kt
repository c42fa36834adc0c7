/*
 * Decodes a realtime update's record as a TicketPojo and publishes only its status to the view
 * model's ticket status.
 */
package com.veldanor.win27.viewmodel

import com.veldanor.win27.model.TicketPojo
import io.github.jan.supabase.decode
import io.github.jan.supabase.realtime.PostgresAction

fun LiveChatViewModel.applyTicketUpdate(update: PostgresAction.Update) {
    val updatedTicket = update.serializer.decode<TicketPojo>(update.record.toString())
    _ticketStatus.value = updatedTicket.status
}
