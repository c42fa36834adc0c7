package com.veldanor.win27.utils

import kotlinx.coroutines.delay

// Waits [deltaMs], then reopens the socket if the client was not closed on purpose and
// [ticketId] is still the current ticket.
internal suspend fun ChatWsClient.scheduleReconnect(deltaMs: Long, ticketId: String) {
    delay(deltaMs)
    // Both checks run after the delay, because a manual close or a ticket switch can happen while
    // waiting.
    if (!manualClose && currentTicketId == ticketId) {
        ensureToken()
        openSocket(ticketId)
    }
}
