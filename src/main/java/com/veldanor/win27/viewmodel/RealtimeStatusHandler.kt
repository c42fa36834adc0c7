/*
 * Runs catchUpMessages on each SUBSCRIBED status after the first one, so only rejoins trigger a
 * catch-up.
 */
package com.veldanor.win27.viewmodel

import io.github.jan.supabase.realtime.RealtimeChannel
import kotlin.jvm.internal.Ref

suspend fun LiveChatViewModel.handleRealtimeStatus(
    status: RealtimeChannel.Status,
    ticketId: String,
    joinedBefore: Ref.BooleanRef
) {
    if (status != RealtimeChannel.Status.SUBSCRIBED) return
    if (joinedBefore.element) catchUpMessages(ticketId)
    joinedBefore.element = true
}
