package com.veldanor.win27.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldanor.win27.model.TicketPojo
import com.veldanor.win27.repository.ChatRepository
import com.veldanor.win27.utils.ChatWsClient
import com.veldanor.win27.utils.SupabaseHelper
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.decodeRecord
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class TicketsViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "TicketsViewModel_Supabase"
    private val _tickets = MutableLiveData<List<TicketPojo>>()
    val tickets: LiveData<List<TicketPojo>> = _tickets
    
    private val repository = ChatRepository.getInstance(application)

    private var ticketsChannel: RealtimeChannel? = null
    /**
     * Only touched from viewModelScope coroutines and flows collected there, which run on the main
     * dispatcher, so no locking is needed.
     */
    private val ticketList = mutableListOf<TicketPojo>()
    private var wsFeedSubscribed = false

    /** One-shot fallback: fetch the ticket list over WS. */
    private fun refreshWsList() {
        viewModelScope.launch {
            // Each refresh clears and refills the list, so when refreshes overlap, the one that
            // finishes last wins.
            val fetched = ChatWsClient.listTickets()
            ticketList.clear()
            ticketList.addAll(fetched)
            // Sorting is skipped when there are fewer than two tickets, since order cannot change.
            if (ticketList.size > 1) ticketList.sortByDescending { it.getLastUpdated() }
            _tickets.value = ticketList.toList()
        }
    }

    /**
     * Closes a ticket when the user taps Close in the Support screen.
     *
     * Forwards the [ticketId] directly to the [ChatRepository].
     *
     * @param ticketId The unique identifier representing the ticket.
     * @param callback Result callback for the close operation.
     */
    fun closeTicket(ticketId: String, callback: ChatRepository.ActionCallback) {
        Log.i(TAG, "Forwarding ticket closure to repository. Ticket ID: $ticketId")
        repository.closeTicket(ticketId, callback)
    }

    // ─── Repository-delegated operations ──

    /**
     * Creates or updates the user record through the [ChatRepository].
     *
     * @param userId   The internal Supabase / app user ID.
     * @param username The display name of the user.
     * @param mobile   The phone number (may be empty string if not available).
     */
    fun createOrUpdateUser(userId: String, username: String, mobile: String) {
        Log.i(TAG, "Forwarding user upsert to repository. User ID: $userId")
        viewModelScope.launch {
            repository.createOrUpdateUser(userId, username, mobile)
        }
    }

    /**
     * Creates a brand-new support ticket for the current user.
     *
     * Forwards the parameters to [ChatRepository].
     *
     * @param userId   The internal Supabase / app user ID.
     * @param ticketId The pre-generated unique ID for the ticket.
     * @param issue    The user's feedback/query description.
     * @param category The ticket category.
     * @param callback Result callback for the create operation.
     */
    fun createTicket(userId: String, ticketId: String, issue: String, category: String, callback: ChatRepository.ActionCallback) {
        Log.i(TAG, "Creating ticket with ID: $ticketId for User: $userId")
        repository.createNewTicket(userId, ticketId, issue, category, callback)
    }

    /**
     * Detaches active real-time updates: the WS user feed in WS mode,
     * otherwise the Supabase Realtime tickets channel.
     */
    fun disconnectRealtime() {
        if (ChatWsClient.enabled) {
            Log.i(TAG, "Disconnecting WS user feed...")
            ChatWsClient.disconnectUserFeed()
            // In WS mode the Realtime channel is never created, so there is nothing else to tear
            // down.
            return
        }

        Log.i(TAG, "Disconnecting from Supabase Realtime channels...")
        viewModelScope.launch {
            try {
                ticketsChannel?.let { SupabaseHelper.client.realtime.removeChannel(it) }
                // Only cleared after removal succeeds. On failure the reference stays, and the
                // next load tries to remove it again.
                ticketsChannel = null
                Log.i(TAG, "Successfully removed tickets realtime channel.")
            } catch (e: Exception) {
                Log.e(TAG, "Error removing realtime channels: ${e.message}", e)
            }
        }
    }

    /**
     * Fetches historical tickets from Supabase Postgres table `tickets`
     * where user_id matches, and activates listeners to detect real-time updates.
     *
     * @param userId The current user ID.
     */
    fun loadAndListenToTickets(userId: String) {
        Log.i(TAG, "Initiating fetch for tickets history. User ID: $userId")

        // ── Central comms (WS mode) ──────────────────────────────────────────
        if (ChatWsClient.enabled) {
            if (!wsFeedSubscribed) {
                // Set before collecting, so repeated calls (screen re-entry) attach the two
                // collectors only once. They run until viewModelScope is cancelled.
                wsFeedSubscribed = true
                // Any ticket_update broadcast from the central comms server =>
                // upsert / re-sort in memory.
                ChatWsClient.ticketUpdates
                    .onEach { ticket ->
                        Log.d(TAG, "WS feed [ticket_update]: ID=${ticket.id}, Status=${ticket.status}")
                        // Upsert by id: a known ticket is replaced in place and an unknown one
                        // goes to the head, so the same update arriving twice never duplicates a
                        // row.
                        val idx = ticketList.indexOfFirst { it.id == ticket.id }
                        if (idx != -1) ticketList[idx] = ticket else ticketList.add(0, ticket)
                        if (ticketList.size > 1) ticketList.sortByDescending { it.getLastUpdated() }
                        // Observers get a fresh copy each time, so they never hold the list this
                        // class keeps mutating.
                        _tickets.value = ticketList.toList()
                    }
                    .launchIn(viewModelScope)
                // Re-pull the list on every (re)sync. Skip the first fire, which the
                // refreshWsList() call below already covers.
                var firstSync = true
                // feedSynced fires on the first sync and on every resync. The first is skipped
                // because refreshWsList() below already fetches that snapshot.
                ChatWsClient.feedSynced
                    .onEach { if (firstSync) { firstSync = false; } else { refreshWsList() } }
                    .launchIn(viewModelScope)
            }
            ChatWsClient.connectUserFeed()
            refreshWsList()
            // WS mode skips the Postgres query and Realtime channel entirely.
            return
        }

        viewModelScope.launch {
            try {
                // 1. Fetch current list of historical tickets from the `tickets` table
                Log.d(TAG, "Querying 'tickets' table filtering by user_id = $userId")
                val ticketsList = SupabaseHelper.client.postgrest["tickets"]
                    .select {
                        filter {
                            eq("user_id", userId)
                        }
                        order("updated_at", Order.DESCENDING)
                    }
                    .decodeList<TicketPojo>()

                Log.i(TAG, "Successfully fetched ${ticketsList.size} tickets from Supabase for user: $userId")

                ticketList.clear()
                ticketList.addAll(ticketsList)
                // No sort here because the query already orders by updated_at descending.
                _tickets.value = ticketList.toList()

                // 2. Setup Realtime channel for reactive updates (inserts, updates, and deletes)
                Log.d(TAG, "Setting up Realtime listener on 'tickets' table for changes where user_id=$userId")

                // Remove the previous channel if one exists
                ticketsChannel?.let { 
                    // Removing the previous channel first keeps repeated loads from stacking
                    // change listeners that would apply each event more than once.
                    SupabaseHelper.client.realtime.removeChannel(it)
                }

                // The timestamp gives each load a channel name distinct from the one just removed.
                val channelName = "tickets_${userId}_${System.currentTimeMillis()}"
                ticketsChannel = SupabaseHelper.client.realtime.channel(channelName)
                ticketsChannel?.postgresChangeFlow<PostgresAction>(schema = "public") {
                    table = "tickets"
                    // Filter for records belonging to the current logged-in user
                    filter("user_id", FilterOperator.EQ, userId)
                }?.onEach { action ->
                    handleAction(action)
                }?.launchIn(viewModelScope)

                Log.d(TAG, "Subscribing to Realtime channel '$channelName'...")
                // Returns without waiting for confirmation, so the next log line records the
                // request, not an established subscription.
                ticketsChannel?.subscribe(blockUntilSubscribed = false)
                Log.i(TAG, "Successfully subscribed to Realtime channel.")

            } catch (e: Exception) {
                Log.e(TAG, "Failed to load tickets history or attach listener. Error: ${e.message}", e)
                e.printStackTrace()
                // Emit an empty list on failure
                _tickets.value = emptyList()
            }
        }
    }

    private fun handleAction(action: PostgresAction) {
        when (action) {
            is PostgresAction.Insert -> {
                val newTicket = action.decodeRecord<TicketPojo>()
                Log.i(TAG, "Realtime [Insert]: New Ticket created. ID=${newTicket.id}")
                // An insert for a ticket already present from the initial fetch replaces it rather
                // than adding a second row.
                ticketList.removeAll { it.id == newTicket.id }
                ticketList.add(0, newTicket) // add to the top
            }
            is PostgresAction.Update -> {
                val updatedTicket = action.decodeRecord<TicketPojo>()
                Log.d(TAG, "Realtime [Update]: Ticket updated. ID=${updatedTicket.id}, Status=${updatedTicket.status}")
                val idx = ticketList.indexOfFirst { it.id == updatedTicket.id }
                if (idx != -1) {
                    ticketList[idx] = updatedTicket
                } else {
                    ticketList.add(0, updatedTicket)
                }
            }
            is PostgresAction.Delete -> {
                // Delete events carry only oldRecord. When "id" is absent or not a primitive,
                // deletedId is null and only tickets with a null id are removed.
                val deletedId = (action.oldRecord["id"] as? JsonPrimitive)?.contentOrNull
                Log.i(TAG, "Realtime [Delete]: Ticket removed. ID=$deletedId")
                ticketList.removeAll { it.id == deletedId }
            }
            else -> {
                Log.d(TAG, "Realtime [Other]: Unhandled Postgres action: $action")
            }
        }
        
        // Re-sort by updated_at timestamp descending (latest at top)
        if(ticketList.size > 1){
            // Inserts and unknown updates are placed at the head, so this re-sort restores
            // newest-first order. sortByDescending is stable, so equal timestamps keep their
            // current order.
            ticketList.sortByDescending { it.getLastUpdated() }
        }
        
        _tickets.value = ticketList.toList()
    }
}
