/*
 * Closes the ticket through ChatWsClient and reports the outcome on the main thread.
 */
package com.veldanor.win27.repository

import com.veldanor.win27.utils.ChatWsClient

suspend fun closeTicketAndNotify(ticketId: String, callback: ChatRepository.ActionCallback) {
    val ok = ChatWsClient.closeTicketRest(ticketId)
    notifyCloseTicketResult(ok, callback)
}
