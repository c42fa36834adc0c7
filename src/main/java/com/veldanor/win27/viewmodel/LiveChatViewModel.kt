/*
 * Drives a support-ticket chat screen from one mutable local message list, publishing a fresh list
 * of copies through chatMessages after every change. Messages travel over one of two transports,
 * chosen by ChatWsClient.enabled: a socket client that pushes messages, statuses, reads, deletes
 * and blocks, or Postgrest queries plus Supabase realtime channels for message rows and the
 * ticket's status. loadAndListenToMessages must run first, because it sets the active ticket,
 * loads the newest page and starts the listeners. loadMoreMessages then prepends older pages, and
 * ensureLive and catchUpMessages fill gaps after a dropped connection. Outgoing text and media are
 * shown at once as pending entries before the repository sends them, and repository upload
 * progress is written back onto those entries.
 */
package com.veldanor.win27.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.model.SupportTicketPojo
import com.veldanor.win27.repository.ChatRepository
import com.veldanor.win27.repository.ChatRepository.ActionCallback
import com.veldanor.win27.utils.ChatWsClient
import com.veldanor.win27.utils.SupabaseHelper
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.decodeRecord
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID

class LiveChatViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared repository instance; it sends, uploads, reports upload progress and reads dynamic
     * config.
     */
    internal val repository = ChatRepository.getInstance(application)

    /**
     * Always receives a list of copied entries, so observers never hold the mutable objects in
     * messagesList.
     */
    internal val _chatMessages = MutableLiveData<List<LiveChatPojo>>()
    val chatMessages: LiveData<List<LiveChatPojo>> = _chatMessages

    /**
     * Working list, kept oldest first. Entries are mutated in place (progress, read, isUploading),
     * which is why every publish maps each entry through copy().
     */
    internal val messagesList = mutableListOf<LiveChatPojo>()

    /**
     * Fed by the initial ticket fetch, realtime ticket updates or socket status pushes.
     */
    internal val _ticketStatus = MutableLiveData<String?>()
    val ticketStatus: LiveData<String?> = _ticketStatus

    private val _blockStatus = MutableLiveData<UserBlockStatus?>()
    val blockStatus: LiveData<UserBlockStatus?> = _blockStatus

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    internal val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _pinnedBannerMessage = MutableLiveData<String?>()
    val pinnedBannerMessage: LiveData<String?> = _pinnedBannerMessage

    private val _scrollableInfoMessage = MutableLiveData<String?>()
    val scrollableInfoMessage: LiveData<String?> = _scrollableInfoMessage

    /**
     * UUID form of the ticket being shown. It lets a repeat load skip refetching, makes ensureLive
     * ignore other tickets, and is cleared by disconnectRealtime.
     */
    private var activeTicketId: String? = null
    /**
     * Kept so the previous channel can be removed before a new one for the same purpose is
     * created.
     */
    private var chatChannel: RealtimeChannel? = null
    private var statusChannel: RealtimeChannel? = null

    /**
     * Collectors of the chat channel's change flow and status flow; both are cancelled on every
     * re-setup so an old channel cannot merge rows a second time.
     */
    private var chatFlowJob: Job? = null
    private var chatStatusJob: Job? = null

    init {
        // Apply live upload progress from the repository to pending messages
        repository.uploadProgress.onEach { progressMap ->
            var updated = false
            // Becomes true when any pending upload reaches 100, which bypasses the throttle so
            // completion is never delayed.
            var finished = false
            for (msg in messagesList) {
                val progress = progressMap[msg.messageId]
                // Only entries still marked isUploading take progress; ids absent from the map are
                // left alone.
                if (progress != null && msg.isUploading) {
                    if (msg.progress != progress) {
                        msg.progress = progress
                        updated = true
                    }
                    if (progress >= 100) {
                        finished = true
                    }
                }
            }
            if (updated) {
                // Post at most every 300 ms unless an upload finished; post a copied snapshot
                val currentTimeMs = System.currentTimeMillis()
                // Example: a post at 1000 ms, a change at 1200 ms is held back (200 < 300), and a
                // change at 1350 ms is posted. The held value is still stored on the entry, so the
                // next post shows it.
                if (finished || currentTimeMs - lastProgressPostMs >= 300) {
                    lastProgressPostMs = currentTimeMs
                    _chatMessages.value = messagesList.map { it.copy() }
                }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Time of the last throttled post. It starts at 0, so the first progress change always posts.
     */
    private var lastProgressPostMs = 0L

    /**
     * Number of rows fetched from the server so far; Postgrest paging uses it as the start of the
     * next range.
     */
    internal var currentOffset = 0
    /**
     * Stops overlapping loadMoreMessages calls while one page is in flight.
     */
    private var isPaginationLoading = false
    /**
     * Turns false once a page returns fewer than PAGE_SIZE rows.
     */
    internal var canLoadMore = true
    internal val PAGE_SIZE = 50
    internal val TAG = "LiveChatViewModel"

    /**
     * Fire-and-forget; the returned Job is the only handle on completion.
     */
    fun markMessageAsRead(messageId: String) = viewModelScope.launch {
        repository.markMessageAsRead(messageId)
    }

    /**
     * Socket mode returns at once. Otherwise it reads the user's block columns; if no row matches,
     * firstOrNull posts null.
     */
    fun checkUserBlockStatus(userId: String) {
        // Over the websocket, block status arrives as a push (see setupWsListeners).
        if (ChatWsClient.enabled) return
        viewModelScope.launch {
            try {
                val blockInfo = SupabaseHelper.client.postgrest["users"]
                    .select(columns = Columns.list("is_blocked, block_reason")) {
                        filter { eq("user_id", userId) }
                    }
                    .decodeList<UserBlockStatus>()
                    .firstOrNull()

                _blockStatus.value = blockInfo
            } catch (e: Exception) {
                Log.e(TAG, "Failed to check user block status: ${e.message}")
            }
        }
    }

    fun loadAndListenToMessages(ticketId: String) {
        val validTicketId = ensureUUID(ticketId)
        // If we are already active on this ticketId and have loaded messages, just re-emit them
        if (activeTicketId == validTicketId && messagesList.isNotEmpty()) {
            val copyList = messagesList.map { it.copy() }
            _chatMessages.value = copyList
            return
        }

        // State is reset before the coroutine starts, so pagination cannot reuse the previous
        // ticket's offset.
        activeTicketId = validTicketId
        currentOffset = 0
        canLoadMore = true
        _isLoading.value = true
        _error.value = null
        // The status subscription starts alongside the message load; in socket mode it returns
        // immediately.
        observeTicketStatus(validTicketId)

        viewModelScope.launch {
            try {
                // 1. Initial page (limited to PAGE_SIZE), newest first from the server, kept oldest first
                val initialMessages = if (ChatWsClient.enabled) {
                    ChatWsClient.loadHistory(validTicketId, null, PAGE_SIZE)
                } else {
                    // Newest first with range 0..49 selects the 50 newest rows; reversed() turns
                    // them into oldest-first timeline order.
                    SupabaseHelper.client.postgrest["messages"]
                        .select {
                            filter { eq("ticket_id", validTicketId) }
                            order("created_at", Order.DESCENDING)
                            range(0L, (PAGE_SIZE - 1).toLong())
                        }
                        .decodeList<LiveChatPojo>()
                        .reversed()
                }

                // Replaces everything held for any earlier ticket, including pending entries.
                messagesList.clear()
                messagesList.addAll(initialMessages)

                _chatMessages.value = messagesList.map { it.copy() }
                // Example: 50 rows give offset 50 and more pages; 12 rows give offset 12 and
                // canLoadMore false.
                currentOffset = initialMessages.size
                canLoadMore = initialMessages.size >= PAGE_SIZE

                // 2. Initial ticket status fetch (the socket pushes statuses itself)
                if (!ChatWsClient.enabled) {
                    try {
                        val ticketData = SupabaseHelper.client.postgrest["tickets"]
                            .select(columns = Columns.list("id, status, ticket_status")) {
                                filter { eq("id", validTicketId) }
                            }
                            .decodeSingleOrNull<SupportTicketPojo>()
                        // status wins over ticket_status when both are present; a missing row
                        // posts null.
                        _ticketStatus.value = ticketData?.status ?: ticketData?.ticket_status
                    } catch (e: Exception) {
                        Log.e(TAG, "Error fetching ticket status in ViewModel: ${e.message}")
                    }
                }

                // 3. Listen for changes
                if (ChatWsClient.enabled) {
                    // Listeners start only after the first page is in place, so pushed rows merge
                    // into a populated list.
                    setupWsListeners(validTicketId)
                } else {
                    setupRealtimeListeners(validTicketId)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Load messages failed: ${e.message}")
                _error.value = "Failed to load messages: ${e.message}"
            } finally {
                // Runs on success and failure alike, so the spinner always stops.
                _isLoading.value = false
            }
        }
    }

    /** Deterministic UUID for a non-UUID id. */
    private fun ensureUUID(id: String): String = try {
        UUID.fromString(id)
        id
    } catch (_: Exception) {
        UUID.nameUUIDFromBytes(id.toByteArray()).toString()
    }

    /**
     * Re-checks the live connection for the active ticket: if the realtime
     * channel or socket is down, re-subscribes, then fetches any messages
     * newer than the newest locally-known one.
     */
    fun ensureLive(ticketIdRaw: String) {
        // Socket mode pushes messages and statuses itself.
        if (ChatWsClient.enabled) return
        val ticketId = ensureUUID(ticketIdRaw)
        // Calls for a ticket other than the active one are ignored.
        if (activeTicketId != ticketId) return
        viewModelScope.launch {
            // Both the channel and the socket must be up. If either is down, both the chat and
            // status channels are rebuilt.
            val channelLive = chatChannel?.status?.value ==
                RealtimeChannel.Status.SUBSCRIBED
            val socketLive = SupabaseHelper.client.realtime.status.value ==
                Realtime.Status.CONNECTED
            if (!channelLive || !socketLive) {
                Log.w(TAG, "Realtime was down (channel=$channelLive socket=$socketLive); re-subscribing")
                setupRealtimeListeners(ticketId)
                observeTicketStatus(ticketId)
            }
            // Catch-up runs even when the connection looked live, to pick up rows that may have
            // slipped past the listener.
            catchUpMessages(ticketId)
        }
    }

    /**
     * Fetches up to PAGE_SIZE messages newer than the newest locally-known
     * message for this ticket and merges them into the list.
     */
    internal suspend fun catchUpMessages(ticketId: String) {
        try {
            // The cursor is the newest server timestamp among settled entries. Pending uploads are
            // skipped because they have not been stored yet; the entry is chosen by timestamp, but
            // its string form is sent to the server.
            val lastKnownTimestamp = messagesList
                .filter { !it.isUploading && it.createdAtString != null }
                .maxByOrNull { it.timestamp }
                ?.createdAtString

            val response = SupabaseHelper.client.postgrest["messages"]
                .select {
                    filter {
                        eq("ticket_id", ticketId)
                        // With no cursor (an empty list), the query returns the oldest PAGE_SIZE
                        // rows of the ticket.
                        if (lastKnownTimestamp != null) {
                            gt("created_at", lastKnownTimestamp)
                        }
                    }
                    order("created_at", Order.ASCENDING)
                    // At most 50 rows, oldest first, so a longer gap yields only the first 50
                    // after the cursor.
                    limit(PAGE_SIZE.toLong())
                }
            val missed = response.decodeList<LiveChatPojo>()
            if (missed.isNotEmpty()) {
                Log.d(TAG, "Catch-up: ${missed.size} missed message(s)")
            }
            mergeIncoming(missed)
        } catch (e: Exception) {
            Log.e(TAG, "Catch-up failed: ${e.message}")
        }
    }

    /** Merge incoming rows (realtime INSERT/UPDATE or catch-up) into the live list. */
    private fun mergeIncoming(incoming: List<LiveChatPojo>) {
        if (incoming.isEmpty()) return
        for (newMsg in incoming) {
            val existingIndex = messagesList.indexOfFirst { it.messageId == newMsg.messageId }
            if (existingIndex == -1) {
                messagesList.add(newMsg)
            } else {
                messagesList[existingIndex] = newMsg
            }
        }

        // Keep the list in timeline order
        if (messagesList.size > 1) {
            // Re-sorts after merging, because pushed or caught-up rows can arrive out of order;
            // sortBy is stable, so equal timestamps keep their current order.
            messagesList.sortBy { it.timestamp }
        }

        _chatMessages.value = messagesList.map { it.copy() }
    }

    fun loadMoreMessages(ticketId: String) {
        // Drops calls while a page is loading or after history has run out.
        if (isPaginationLoading || !canLoadMore) return

        val validTicketId = ensureUUID(ticketId)
        isPaginationLoading = true
        viewModelScope.launch {
            try {
                val paginatedMessages = if (ChatWsClient.enabled) {
                    // Scroll-up history pages over the socket; the oldest local
                    // row is the cursor.
                    ChatWsClient.loadHistory(
                        validTicketId,
                        messagesList.firstOrNull()?.createdAtString,
                        PAGE_SIZE,
                    )
                } else {
                    // Example: with offset 50 the range is 50..99 in newest-first order, which
                    // gives the next older block.
                    val from = currentOffset.toLong()
                    val to = (currentOffset + PAGE_SIZE - 1).toLong()
                    SupabaseHelper.client.postgrest["messages"]
                        .select {
                            filter { eq("ticket_id", validTicketId) }
                            order("created_at", Order.DESCENDING)
                            range(from, to)
                        }
                        .decodeList<LiveChatPojo>()
                        .reversed()
                }
                if (paginatedMessages.isNotEmpty()) {
                    // Insert historical older messages at the top of our list
                    messagesList.addAll(0, paginatedMessages.filter { p -> messagesList.none { it.messageId == p.messageId } })
                    // Advances by the full page size, duplicates included, because those positions
                    // on the server were consumed.
                    currentOffset += paginatedMessages.size
                    _chatMessages.value = messagesList.map { it.copy() }
                }
                // A short page ends paging; an empty page also ends it without publishing.
                canLoadMore = (paginatedMessages.size >= PAGE_SIZE)
            } catch (e: Exception) {
                Log.e(TAG, "Pagination error: ${e.message}")
            } finally {
                isPaginationLoading = false
            }
        }
    }

    /**
     * Order matters: cancel the old collectors, remove the old channel, create a new one, attach
     * the change and status flows, and only then subscribe, so the listeners are in place when the
     * subscription is made.
     */
    internal suspend fun setupRealtimeListeners(ticketId: String) {
        try {
            // Drop any live subscription before reconnecting
            chatFlowJob?.cancel()
            chatStatusJob?.cancel()

            chatChannel?.let { oldChannel ->
                SupabaseHelper.client.realtime.removeChannel(oldChannel)
            }
            chatChannel = SupabaseHelper.client.realtime.channel("chat_$ticketId")

            chatFlowJob = chatChannel?.postgresChangeFlow<PostgresAction>(
                schema = "public"
            ) {
                table = "messages"
                filter("ticket_id", FilterOperator.EQ, ticketId)
            }?.onEach { change ->
                val payloadMsg = when (change) {
                    is PostgresAction.Insert -> change.decodeRecord<LiveChatPojo>()
                    is PostgresAction.Update -> change.decodeRecord<LiveChatPojo>()
                    else -> null
                }
                if (payloadMsg != null) {
                    mergeIncoming(listOf(payloadMsg))
                }
            }?.launchIn(viewModelScope)

            // When the channel subscribes again after a drop, fetch rows missed meanwhile
            var hasSubscribed = false
            chatStatusJob = chatChannel?.status?.onEach { s ->
                if (s == RealtimeChannel.Status.SUBSCRIBED) {
                    if (hasSubscribed) {
                        Log.w(TAG, "Channel re-subscribed; catching up missed rows")
                        catchUpMessages(ticketId)
                    }
                    hasSubscribed = true
                }
            }?.launchIn(viewModelScope)

            chatChannel?.subscribe()
        } catch (e: Exception) {
            // Any failure here is only logged; ensureLive can later detect the dead channel and
            // retry.
            Log.e(TAG, "Realtime setup failed: ${e.message}")
        }
    }

    // ── Socket mode (ChatWsClient) — mirrors of the two channels above ──

    /** Wire the socket's event streams into the existing merge/status logic. */
    internal fun setupWsListeners(ticketId: String) {
        ChatWsClient.messages.onEach { msg ->
            val idx = messagesList.indexOfFirst { it.messageId == msg.messageId }
            // Same upsert as mergeIncoming: replace by messageId or append, then re-sort.
            if (idx == -1) messagesList.add(msg) else messagesList[idx] = msg
            if (messagesList.size > 1) messagesList.sortBy { it.timestamp }
            _chatMessages.value = messagesList.map { it.copy() }
        }.launchIn(viewModelScope)

        ChatWsClient.statuses.onEach { 
            _ticketStatus.value = it 
        }.launchIn(viewModelScope)

        ChatWsClient.reads.onEach { messageId ->
            val idx = messagesList.indexOfFirst { it.messageId == messageId }
            // read is set on the live entry and published only when it actually changed, so
            // repeated read events cost nothing.
            if (idx != -1 && !messagesList[idx].read) {
                messagesList[idx].read = true
                _chatMessages.value = messagesList.map { it.copy() }
            }
        }.launchIn(viewModelScope)

        ChatWsClient.deletes.onEach { messageId ->
            if (messagesList.removeAll { it.messageId == messageId }) {
                _chatMessages.value = messagesList.map { it.copy() }
            }
        }.launchIn(viewModelScope)

        ChatWsClient.blocked.onEach { reason ->
            _blockStatus.value = UserBlockStatus(true, reason)
        }.launchIn(viewModelScope)

        ChatWsClient.connect(ticketId)
    }

    /** Pull the latest dynamic chat message configurations from the repository. */
    fun fetchDynamicMessages() {
        viewModelScope.launch {
            try {
                // The two keys are fetched one after the other; if the first throws, the second is
                // not fetched.
                _pinnedBannerMessage.value = repository.getDynamicConfig("chat_tips_message")
                _scrollableInfoMessage.value = repository.getDynamicConfig("chat_info_box")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to fetch dynamic messages: ${e.message}")
            }
        }
    }

    /**
     * Cancel an attachment upload.
     */
    fun cancelUpload(messageId: String) {
        repository.cancelUpload(messageId)
    }

    /**
     * Replaces any previous status channel and listens only for UPDATE actions on this ticket's
     * row.
     */
    private fun observeTicketStatus(ticketId: String) {
        if (ChatWsClient.enabled) return
        viewModelScope.launch {
            try {
                statusChannel?.let { oldChannel ->
                    SupabaseHelper.client.realtime.removeChannel(oldChannel)
                }
                statusChannel = SupabaseHelper.client.realtime.channel("status_$ticketId")

                statusChannel?.postgresChangeFlow<PostgresAction.Update>(
                    schema = "public"
                ) {
                    table = "tickets"
                    filter("id", FilterOperator.EQ, ticketId)
                }?.onEach { change ->
                    val ticket = change.decodeRecord<SupportTicketPojo>()
                    // Same precedence as the initial fetch: status first, then ticket_status.
                    _ticketStatus.value = ticket.status ?: ticket.ticket_status
                }?.launchIn(viewModelScope)

                statusChannel?.subscribe()
            } catch (e: Exception) {
                Log.e(TAG, "Status error: ${e.message}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disconnectRealtime()
    }

    fun disconnectRealtime() {
        // Cleared first, so a later ensureLive call does nothing until a ticket is loaded again.
        activeTicketId = null
        if (ChatWsClient.enabled) {
            ChatWsClient.disconnect()
            return
        }
        // A separate Main scope is used because viewModelScope is already cancelled by the time
        // onCleared runs, and removing a channel needs a coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                chatChannel?.let { SupabaseHelper.client.realtime.removeChannel(it) }
                statusChannel?.let { SupabaseHelper.client.realtime.removeChannel(it) }
            } catch (e: Exception) {
                Log.e(TAG, "Disconnect error: ${e.message}")
            }
        }
    }

    /**
     * Adds a pending text message locally and hands it to the ChatRepository to send.
     */
    fun sendTextMessage(senderId: String, ticketId: String, text: String, callback: ActionCallback, replyTo: LiveChatPojo? = null) {
        val ticketIdUuid = ensureUUID(ticketId)
        // The client picks the id, so the server row that comes back through realtime or the
        // socket replaces this entry in the merge instead of duplicating it.
        val messageId = UUID.randomUUID().toString()
        val tempMessage = LiveChatPojo(
            messageId = messageId,
            ticketId = ticketIdUuid,
            sender = senderId,
            senderType = "user",
            type = "text",
            text = text
        )
        applyReplySnapshot(tempMessage, replyTo)

        // Appended without sorting; the next merge puts it in timeline order.
        messagesList.add(tempMessage)
        val copyList = messagesList.map { it.copy() }
        _chatMessages.value = copyList

        repository.sendTextMessage(tempMessage, object : ActionCallback {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(e: Exception) {
                // A failed send removes the entry it added before passing the error on.
                messagesList.removeAll { it.messageId == messageId }
                _chatMessages.value = messagesList.map { it.copy() }
                callback.onError(e)
            }
        })
    }

    fun setUserChatActive(userId: String, active: Boolean) = viewModelScope.launch {
        repository.setUserChatActive(userId, active)
    }

    fun updateFcmToken(userId: String, token: String) = viewModelScope.launch {
        repository.updateFcmToken(userId, token)
    }

    fun closeTicket(ticketId: String, callback: ActionCallback) {
        repository.closeTicket(ticketId, callback)
    }

    /**
     * Adds a pending media message locally and hands it to the ChatRepository to upload and send.
     */
    fun uploadMedia(senderId: String, ticketId: String, uri: Uri, type: String, callback: ActionCallback, replyTo: LiveChatPojo? = null) {
        val ticketIdUuid = ensureUUID(ticketId)
        val messageId = UUID.randomUUID().toString()
        val tempMessage = LiveChatPojo(
            messageId = messageId,
            ticketId = ticketIdUuid,
            sender = senderId,
            senderType = "user",
            type = type,
            text = "Attachment"
        )
        // These flags let the upload-progress collector in init update this entry until it reaches
        // 100.
        tempMessage.isUploading = true
        tempMessage.localUri = uri.toString()
        tempMessage.progress = 0
        applyReplySnapshot(tempMessage, replyTo)

        messagesList.add(tempMessage)
        val copyList = messagesList.map { it.copy() }
        _chatMessages.value = copyList

        repository.uploadMediaAndSend(tempMessage, uri, object : ActionCallback {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(e: Exception) {
                val index = messagesList.indexOfFirst { it.messageId == messageId }
                if (index != -1) {
                    // A failed upload keeps the entry but clears isUploading, so it stops taking
                    // progress and shows as not uploading.
                    messagesList[index].isUploading = false
                    val finalCopyList = messagesList.map { it.copy() }
                    _chatMessages.value = finalCopyList
                } else {
                    messagesList.removeAll { it.messageId == messageId }
                    _chatMessages.value = messagesList.map { it.copy() }
                }
                callback.onError(e)
            }
        })
    }

    /**
     * Copies the replied-to message's details onto the pending message for the reply preview.
     */
    private fun applyReplySnapshot(target: LiveChatPojo, replyTo: LiveChatPojo?) {
        // Without a reply target, the message carries no reply fields; otherwise the target's id,
        // text, type, sender type, image and thumbnail are copied for the preview.
        if (replyTo == null) return
        target.replyToId = replyTo.messageId
        target.replyToContent = replyTo.text
        target.replyToMessageType = replyTo.type
        target.replyToSenderType = replyTo.senderType
        target.replyToMediaUrl = replyTo.imageUrl
        target.replyToThumbnailUrl = replyTo.thumbnailUrl
    }
}
