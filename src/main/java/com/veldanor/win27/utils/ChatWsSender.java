/*
 * Wraps a ticket id as a one-argument Kotlin function that passes it and each outgoing message to
 * ChatWsClient.isOtherTicket.
 */
package com.veldanor.win27.utils;

import kotlin.jvm.functions.Function1;

public final class ChatWsSender implements Function1 {
    public final String ticketId;

    public ChatWsSender(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke(Object o) {
        return ChatWsClient.isOtherTicket(ticketId, (ChatWsClient.Outgoing) o);
    }
}
