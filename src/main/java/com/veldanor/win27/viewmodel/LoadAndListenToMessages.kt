/*
 * Loads the newest page of a ticket's messages, then attaches live listeners, using the websocket
 * client when it is enabled and the messages table with realtime listeners otherwise. Loaded
 * history replaces messagesList and resets the paging state, and still-uploading messages are
 * added back. A failed load sets an error, but listener setup still runs afterwards.
 */
package com.veldanor.win27.viewmodel

import android.util.Log
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.utils.ChatWsClient
import com.veldanor.win27.utils.SupabaseHelper
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order

suspend fun LiveChatViewModel.loadAndListenToMessages(validTicketId: String, ticketId: String) {
    try {
        val response = if (ChatWsClient.enabled) {
            ChatWsClient.loadHistory(validTicketId, null, PAGE_SIZE).also {
                ChatWsClient.loadHistoryStatus(validTicketId)?.let { _ticketStatus.value = it }
            }
        } else {
            SupabaseHelper.client.postgrest["messages"].select {
                filter { eq("ticket_id", validTicketId) }
                // Sorting newest first lets the range take the latest PAGE_SIZE rows, and
                // reversed() then gives oldest-first order.
                order("created_at", Order.DESCENDING)
                range(0, PAGE_SIZE.toLong() - 1)
            }.decodeList<LiveChatPojo>().reversed()
        }
        messagesList.clear()
        messagesList.addAll(response)
        currentOffset = messagesList.size
        // A full page means older messages may remain, while a shorter page means the history is
        // exhausted.
        canLoadMore = response.size >= PAGE_SIZE

        // Keep in-flight uploads that the loaded history does not contain yet.
        val inFlight = repository.getActiveUploadsForTicket(ticketId)
        for (uploading in inFlight) {
            if (messagesList.none { it.messageId == uploading.messageId }) {
                messagesList.add(uploading)
            }
        }
        // Publishing copies keeps later in-place edits to messagesList items out of the emitted
        // list.
        _chatMessages.value = messagesList.map { it.copy() }
    } catch (e: Exception) {
        Log.e(TAG, "Fetch error: " + e.message)
        _error.value = "Connection error. History could not be loaded."
        if (messagesList.isEmpty()) _chatMessages.value = emptyList()
    } finally {
        _isLoading.value = false
    }

    try {
        if (ChatWsClient.enabled) {
            setupWsListeners(validTicketId)
        } else {
            setupRealtimeListeners(validTicketId)
        }
    } catch (e: Exception) {
        Log.e(TAG, "Listener setup failed: " + e.message)
    }
}
