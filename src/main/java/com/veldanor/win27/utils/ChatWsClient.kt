/*
 * Runs live chat over two OkHttp WebSockets, one for the open ticket and one user feed for ticket
 * updates. Its REST calls try a direct endpoint, derived from the socket URL, before a bridge
 * endpoint. bootstrap must run first: ensureConfig stores the credentials, the socket URL and
 * enabled, and ensureToken fetches the token that every socket auth frame and direct call needs.
 * Outgoing frames wait in a shared outbox that is drained only after the ticket socket answers
 * auth_ok, and disconnect hands pending send frames to postFrame. Incoming frames are re-emitted
 * on buffered shared flows, and both sockets reconnect with capped exponential backoff unless
 * closed manually or disabled.
 */
package com.veldanor.win27.utils

import android.util.Base64
import android.util.Log
import com.veldanor.win27.common.Constant
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.model.TicketPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Client for the chat WebSocket.
 *
 *   - fetches chat config + token from the bridge
 *   - opens a per-ticket WebSocket and a user feed socket
 *   - REST fallback for sends, history and tickets
 *   - exposes incoming frames / status changes / deletes / read receipts as
 *     flows so the ViewModel can react.
 *
 * Whole thing is a singleton so only one socket exists per process.
 */
object ChatWsClient {

    private const val TAG = "ChatWsClient"

    /**
     * Receives the bootstrap outcome; as a fun interface it can be a Java or Kotlin lambda, and it
     * is invoked from the IO scope rather than the main thread.
     */
    fun interface InitCallback {
        fun onResult(useWebsocket: Boolean)
    }

    /**
     * A queued outbound frame; ticketId binds it to one ticket, while null means it goes out on
     * whatever ticket socket is current and is never dropped as belonging to another ticket.
     */
    data class Outgoing(val ticketId: String?, val frame: String)

    /**
     * Decoding tolerates payload drift: unknown keys are skipped, and with coerceInputValues a
     * null or unknown enum value for a property with a default falls back to that default instead
     * of failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = false
    }
    /**
     * SupervisorJob keeps one failing coroutine, such as a reconnect delay or a REST handover,
     * from cancelling the others; the scope is never cancelled, so it lives as long as the object.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * readTimeout 0 turns the read timeout off so an idle socket is not torn down, while the
     * 25-second ping keeps it alive and surfaces a dead connection through onFailure.
     */
    internal val http = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)     // websocket — never timeout
        .pingInterval(25, TimeUnit.SECONDS)
        .build()

    /**
     * Set by ensureConfig and cleared by a failed bootstrap; connect, connectUserFeed and both
     * reconnect paths do nothing while it is false.
     */
    @Volatile var enabled: Boolean = false
        private set
    @Volatile private var wsUrl: String = ""
    /**
     * Sent in each socket auth frame and as the bearer header of direct calls; clientBase returns
     * null while it is empty, which disables every direct call.
     */
    @Volatile internal var token: String = ""
    @Volatile private var accessKey: String = ""
    @Volatile private var userId: String = ""

    /** App-wide feature configs from the chat config response. */
    @Volatile private var appConfigsMap: JSONObject? = null
    /**
     * True only when the config names websocket as the app-config backend; a missing field counts
     * as false.
     */
    @Volatile var appConfigsOnWs: Boolean = false
        private set

    /**
     * Returns null when there are no configs, no entry for key, or no is_enabled field, so callers
     * can tell an unset flag from an explicit false.
     */
    fun appConfigEnabled(key: String): Boolean? =
        appConfigsMap?.optJSONObject(key)?.takeIf { it.has("is_enabled") }?.optBoolean("is_enabled")

    /** The upload URL configured for the given app-config key, or null when none is set. */
    fun appConfigUrl(key: String): String? =
        appConfigsMap?.optJSONObject(key)?.optString("upload_url")?.takeIf { it.isNotEmpty() }

    /**
     * The ticket the chat socket serves; a scheduled reconnect proceeds only while this still
     * equals its ticket, and flushOutbox drops frames bound to any other ticket.
     */
    @Volatile internal var currentTicketId: String? = null

    // ── event streams ─────────────────────────────────────────────────────
    private val _messages = MutableSharedFlow<LiveChatPojo>(extraBufferCapacity = 64)
    /**
     * None of these streams replays: with no collector tryEmit discards the value, and with a full
     * extra buffer it returns false and the value is lost instead of suspending the socket thread.
     */
    val messages: SharedFlow<LiveChatPojo> = _messages.asSharedFlow()

    private val _statuses = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val statuses: SharedFlow<String> = _statuses.asSharedFlow()

    private val _reads = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val reads: SharedFlow<String> = _reads.asSharedFlow()

    private val _deletes = MutableSharedFlow<String>(extraBufferCapacity = 32)
    val deletes: SharedFlow<String> = _deletes.asSharedFlow()

    private val _blocked = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * Carries the server's message text whenever a socket error frame, a direct /message error or
     * createTicket reports the blocked code.
     */
    val blocked: SharedFlow<String> = _blocked.asSharedFlow()

    private val _ticketUpdates = MutableSharedFlow<TicketPojo>(extraBufferCapacity = 32)
    val ticketUpdates: SharedFlow<TicketPojo> = _ticketUpdates.asSharedFlow()

    private val _feedSynced = MutableSharedFlow<Unit>(extraBufferCapacity = 4)
    /**
     * Fires on every feed auth_ok, including the ones after each reconnect.
     */
    val feedSynced: SharedFlow<Unit> = _feedSynced.asSharedFlow()

    @Volatile internal var socket: WebSocket? = null
    /**
     * True only after the server answers auth_ok, not on TCP open; enqueue flushes only while it
     * holds, and a failed send clears it.
     */
    @Volatile internal var socketOpen: Boolean = false
    /**
     * Set by disconnect and cleared by connect; while true, closes do not reschedule and
     * scheduleReconnect returns at once.
     */
    @Volatile internal var manualClose: Boolean = false

    /**
     * Drives the backoff in scheduleReconnect; only connect resets it, so it keeps growing across
     * reconnects for the same ticket.
     */
    @Volatile internal var reconnectAttempt: Int = 0

    // User feed socket — ticket updates.
    @Volatile internal var feedSocket: WebSocket? = null
    @Volatile internal var feedOpen: Boolean = false
    @Volatile internal var feedManualClose: Boolean = false
    /**
     * Unlike reconnectAttempt, it is reset on each successful feed onOpen, so backoff restarts
     * from the shortest delay after a working connection.
     */
    @Volatile internal var feedReconnectAttempt: Int = 0

    /**
     * Unbounded, thread-safe FIFO touched by callers of enqueue, the socket callback thread and
     * disconnect; a frame leaves it when flushOutbox sends or drops it, disconnect drains it, or
     * connect filters it out.
     */
    private val outbox = ConcurrentLinkedQueue<Outgoing>()

    // ── public API ────────────────────────────────────────────────────────

    /**
     * Fetches the chat config, then the chat token, and reports whether
     * WebSocket chat should be used. Reports false if anything fails.
     */
    @JvmStatic
    fun bootstrap(accessKey: String, userId: String, callback: InitCallback) {
        // Keeps the two blocking HTTP calls off the caller's thread; the callback gets exactly the
        // value computed below.
        scope.launch {
            val ok = try {
                // Short-circuits, so the token is requested only when the config enabled websocket
                // chat.
                ensureConfig(accessKey, userId) && ensureToken()
            } catch (e: Exception) {
                Log.e(TAG, "bootstrap failed: ${e.message}")
                false
            }
            // ensureToken never touches enabled, so clearing it here is what stops connect after a
            // good config but a failed token fetch.
            if (!ok) enabled = false
            callback.onResult(ok)
        }
    }

    /** Open a ticket-scoped chat socket. */
    fun connect(ticketId: String) {
        if (!enabled) return
        // Cleared before opening so the new socket's close and failure callbacks may reconnect
        // again.
        manualClose = false
        // drop queued frames aimed at another ticket
        outbox.removeIf { isOtherTicket(ticketId, it) }
        currentTicketId = ticketId
        reconnectAttempt = 0
        // openSocket cancels any earlier ticket socket, whose failure and close callbacks then
        // fail the identity check and are ignored.
        openSocket(ticketId)
    }

    /** True for a queued frame aimed at a ticket other than [ticketId]. */
    @JvmStatic
    fun isOtherTicket(ticketId: String, o: Outgoing): Boolean = o.ticketId != null && o.ticketId != ticketId

    fun disconnect() {
        // Marked manual before closing so the onClosed that follows does not schedule a reconnect.
        manualClose = true
        socketOpen = false
        currentTicketId = null
        // queued sends are handed over to REST delivery
        val pending = outbox.toList()
        outbox.clear()
        for (item in pending) {
            val frame = runCatching { JSONObject(item.frame) }.getOrNull() ?: continue
            // Only send frames that carry a ticket id move to REST; read and status frames,
            // unparsable frames and unbound frames are discarded here.
            if (frame.optString("t") != "send" || item.ticketId == null) continue
            // Each handover runs in its own coroutine, so the retrying posts proceed in parallel
            // without holding up disconnect; postFrame reads only the content fields, not t.
            scope.launch { postFrame(item.ticketId, frame) }
        }
        try {
            // Code 1000 is a normal closure; an exception from closing a socket that already
            // failed is swallowed because the reference is cleared next anyway.
            socket?.close(1000, "client closing")
        } catch (e: Exception) {
        }
        socket = null
    }

    /**
     * Queue a send frame for the ticket socket; it is flushed right away
     * when the socket is open, otherwise on the next open.
     */
    fun sendRecord(msg: LiveChatPojo) {
        // The client message id travels as tempId, the same value postFrame sends as temp_id, so
        // socket and REST delivery identify a message the same way.
        val frame = JSONObject()
            .put("t", "send")
            .put("tempId", msg.messageId)
            .put("messageType", msg.type)
            .put("content", msg.text ?: "")
        // Media keys are added only when set, so plain records omit them entirely.
        msg.imageUrl?.let { frame.put("mediaUrl", it) }
        msg.thumbnailUrl?.let { frame.put("thumbnailUrl", it) }
        attachReply(frame, msg)
        enqueue(msg.ticketId, frame.toString())
    }

    /**
     * Builds the same frame as sendRecord but is always typed text and never carries media keys,
     * whatever msg.type or imageUrl hold.
     */
    fun sendText(msg: LiveChatPojo) {
        val frame = JSONObject()
            .put("t", "send")
            .put("tempId", msg.messageId)
            .put("messageType", "text")
            .put("content", msg.text ?: "")
        attachReply(frame, msg)
        enqueue(msg.ticketId, frame.toString())
    }

    /**
     * JSONObject.put with a null value removes the key, so unset reply fields are simply absent
     * from the reply object.
     */
    private fun attachReply(frame: JSONObject, msg: LiveChatPojo) {
        if (msg.replyToId.isNullOrEmpty()) return
        val reply = JSONObject()
            .put("id", msg.replyToId)
            .put("content", msg.replyToContent)
            .put("messageType", msg.replyToMessageType)
            .put("senderType", msg.replyToSenderType)
            .put("mediaUrl", msg.replyToMediaUrl)
            .put("thumbnailUrl", msg.replyToThumbnailUrl)
        frame.put("reply", reply)
    }

    fun closeTicket() {
        // Queued under currentTicketId; when no ticket is connected that is null, so the frame
        // waits unbound and goes out on the next ticket socket.
        val frame = JSONObject().put("t", "status").put("status", "closed").toString()
        enqueue(currentTicketId, frame)
    }

    /**
     * Close a ticket over REST — direct `/ticket/status` first, the bridge
     * form endpoint as fallback. Returns true when the ticket was closed.
     */
    suspend fun closeTicketRest(ticketId: String): Boolean {
        val body = JSONObject().put("ticket_id", ticketId).put("status", "closed").toString()
        val direct = directPost("/ticket/status", body)
        // The direct answer counts only when it parses with success "1"; any other body, a parse
        // error or no direct base falls through to the bridge.
        if (direct != null) {
            val ok = runCatching { JSONObject(direct).optString("success") == "1" }.getOrDefault(false)
            if (ok) return true
        }
        return try {
            // Uses the credentials saved by ensureConfig; an HTTP error or missing body returns
            // false.
            val url = Constant.CLOSE_CHAT_TICKET_URL + "access_key=${enc(accessKey)}"
            val form = FormBody.Builder()
                .add("user_id", userId)
                .add("ticket_id", ticketId)
                .build()
            val response = httpPostForm(url, form) ?: return false
            JSONObject(response).optString("success") == "1"
        } catch (e: Exception) {
            Log.e(TAG, "closeTicketRest failed: ${e.message}")
            false
        }
    }

    fun markRead(messageId: String) {
        // Read receipts are queued like sends, but disconnect discards them rather than moving
        // them to REST.
        val frame = JSONObject().put("t", "read").put("messageId", messageId).toString()
        enqueue(currentTicketId, frame)
    }

    /**
     * Deliver a record through the direct `/message` endpoint. Returns true
     * on success; otherwise the record is queued for the socket via
     * [sendRecord] and false is returned.
     */
    suspend fun deliverRecord(msg: LiveChatPojo): Boolean {
        // Carries no t key because postFrame reads only the content fields.
        val frame = JSONObject()
            .put("tempId", msg.messageId)
            .put("messageType", msg.type)
            .put("content", msg.text ?: "")
        msg.imageUrl?.let { frame.put("mediaUrl", it) }
        msg.thumbnailUrl?.let { frame.put("thumbnailUrl", it) }
        attachReply(frame, msg)
        // On failure the record is queued for the socket with the same tempId, so it can still go
        // out once the ticket socket authenticates.
        if (postFrame(msg.ticketId, frame)) return true
        sendRecord(msg)
        return false
    }

    /**
     * POST a record to the direct `/message` endpoint, retrying transient
     * failures up to three attempts; every retry reuses the same tempId.
     */
    internal suspend fun postFrame(ticketId: String?, frame: JSONObject): Boolean {
        // A null or empty ticket fails at once without a request.
        if (ticketId.isNullOrEmpty()) return false
        // Maps camelCase frame keys to snake_case body keys; messageType defaults to text and
        // content to empty when absent.
        val record = JSONObject()
            .put("ticket_id", ticketId)
            .put("temp_id", frame.optString("tempId"))
            .put("message_type", frame.optString("messageType", "text"))
            .put("content", frame.optString("content", ""))
        val mediaUrl = frame.optString("mediaUrl")
        if (mediaUrl.isNotEmpty()) record.put("media_url", mediaUrl)
        val thumbnailUrl = frame.optString("thumbnailUrl")
        if (thumbnailUrl.isNotEmpty()) record.put("thumbnail_url", thumbnailUrl)
        frame.optJSONObject("reply")?.let { record.put("reply", it) }
        val body = record.toString()
        // When every attempt fails, attempt 1 waits 1500 ms, attempt 2 waits 3000 ms, and attempt
        // 3 returns false immediately, so about 4.5 s of delay is added.
        for (attempt in 1..3) {
            val response = directPost("/message", body)
            // Success needs a body that parses with success "1"; directPost also returns bodies of
            // non-2xx responses.
            val ok = response != null && runCatching {
                JSONObject(response)
            }.getOrNull()?.optString("success") == "1"
            if (ok) return true

            // a response carrying an error code is final; anything else is retried
            val errorJson = response?.let { body0 -> runCatching { JSONObject(body0) }.getOrNull() }
            if (errorJson != null && errorJson.optString("code").isNotEmpty()) {
                // The blocked code is also pushed to the blocked flow with the server's msg text.
                if (errorJson.optString("code") == "blocked") _blocked.tryEmit(errorJson.optString("msg"))
                return false
            }
            if (attempt < 3) delay(attempt * 1500L)
        }
        return false
    }

    // ── user feed socket (ticket updates) ─────────────────────────────────

    /**
     * Open the user feed socket, which delivers ticket updates and
     * reconnects on its own. No-op while WebSocket chat is disabled.
     */
    fun connectUserFeed() {
        if (!enabled) return
        // Resetting the flag and the attempt counter lets the feed reconnect again, starting from
        // the shortest delay.
        feedManualClose = false
        feedReconnectAttempt = 0
        openFeedSocket()
    }

    fun disconnectUserFeed() {
        // Set first so the onClosed that follows does not schedule a reconnect.
        feedManualClose = true
        feedOpen = false
        try {
            feedSocket?.close(1000, "client closing")
        } catch (e: Exception) {
        }
        feedSocket = null
    }

    internal fun openFeedSocket() {
        // Without a URL and token the feed stays closed, and no retry is scheduled.
        if (wsUrl.isEmpty() || token.isEmpty()) {
            Log.w(TAG, "openFeedSocket skipped: missing url/token")
            return
        }
        try {
            // cancel drops the old connection at once; its later callbacks no longer match
            // feedSocket and are ignored.
            feedSocket?.cancel()
        } catch (e: Exception) {
        }
        val req = Request.Builder().url(wsUrl).build()
        feedSocket = http.newWebSocket(req, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                feedOpen = true
                feedReconnectAttempt = 0
                // feedOpen is set on open, before any auth_ok, and the auth frame carries only the
                // token, unlike the ticket socket's frame, which adds ticketId.
                webSocket.send(JSONObject().put("t", "auth").put("token", token).toString())
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                handleFeedFrame(text)
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // Ignores failures from a socket already replaced by a newer openFeedSocket call.
                if (webSocket !== feedSocket) return
                feedOpen = false
                Log.w(TAG, "userfeed failure: ${t.message}")
                scheduleFeedReconnect()
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket !== feedSocket) return
                feedOpen = false
                // A server-side close reconnects too, unless the client closed it or chat was
                // disabled.
                if (!feedManualClose && enabled) scheduleFeedReconnect()
            }
        })
    }

    internal fun scheduleFeedReconnect() {
        if (feedManualClose || !enabled) return
        // The base doubles per attempt and is capped at 30 s: attempt 1 gives 2000 ms, 2 gives
        // 4000, 3 gives 8000, 4 gives 16000, and from attempt 5 on 32000 is capped to 30000.
        feedReconnectAttempt++
        val base = minOf(
            30_000L,
            1_000L * (1L shl minOf(feedReconnectAttempt, 5)),
        )
        // Jitter is nanoTime modulo a quarter of base, which spreads reconnects; coerceAtLeast(1)
        // keeps the divisor from being zero.
        val jitter = System.nanoTime() % (base / 4).coerceAtLeast(1)
        scope.launch {
            delay(base + jitter)
            // Checked again after the delay because disconnectUserFeed or a failed bootstrap may
            // have happened while waiting.
            if (!feedManualClose && enabled) openFeedSocket()
        }
    }

    internal fun handleFeedFrame(text: String) {
        try {
            val obj = JSONObject(text)
            // Unknown types are ignored; a ticket_update without data emits nothing, and a data
            // object that fails to decode is only logged by the catch.
            when (obj.optString("t")) {
                "ticket_update" -> {
                    val pojo = obj.optJSONObject("data")?.let {
                        json.decodeFromString(TicketPojo.serializer(), it.toString())
                    }
                    pojo?.let { _ticketUpdates.tryEmit(it) }
                }
                "auth_ok" -> {
                    _feedSynced.tryEmit(Unit)
                    Log.d(TAG, "userfeed auth_ok")
                }
                "error" -> Log.w(
                    TAG, "userfeed error: ${obj.optString("code")} ${obj.optString("message")}"
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "handleFeedFrame error: ${e.message}")
        }
    }

    /**
     * Fetch the ticket list — direct `/tickets` first, bridge as fallback.
     */
    suspend fun listTickets(): List<TicketPojo> {
        return try {
            val bridge = Constant.GET_CHAT_TICKETS_URL +
                "access_key=${enc(accessKey)}&user_id=${enc(userId)}"
            // The direct body is kept only if it parses with success "1"; otherwise the bridge is
            // tried, and an empty list is returned when both yield nothing.
            val body = directGet("/tickets?limit=50")
                ?.takeIf { runCatching { JSONObject(it).optString("success") == "1" }.getOrDefault(false) }
                ?: httpGet(bridge) ?: return emptyList()
            val root = JSONObject(body)
            if (root.optString("success") != "1") return emptyList()
            val arr = root.optJSONArray("tickets") ?: return emptyList()
            (0 until arr.length()).map {
                json.decodeFromString(TicketPojo.serializer(), arr.getJSONObject(it).toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "listTickets failed: ${e.message}")
            emptyList()
        }
    }

    /**
     * Create a ticket via the bridge. Category and issue are sent
     * base64-encoded. Returns null on success, otherwise the error to show
     * ([BlockedException] when the user is blocked).
     */
    suspend fun createTicket(id: String, category: String, issue: String): Exception? {
        // Returns null on success and an Exception on failure, and never throws; network and parse
        // errors become the generic message.
        return try {
            val url = Constant.CREATE_CHAT_TICKET_URL + "access_key=${enc(accessKey)}"
            val form = FormBody.Builder()
                .add("user_id", userId)
                .add("id", id)
                .add("category_b64", b64(category))
                .add("issue_b64", b64(issue))
                .build()
            val body = httpPostForm(url, form) ?: return Exception("Could not create ticket")
            val root = JSONObject(body)
            if (root.optString("success") == "1") return null
            val message = root.optString("msg").ifEmpty { "Could not create ticket" }
            // A blocked result is also pushed to the blocked flow before the exception is
            // returned.
            if (root.optString("code") == "blocked") {
                _blocked.tryEmit(message)
                BlockedException(message)
            } else Exception(message)
        } catch (e: Exception) {
            Log.e(TAG, "createTicket failed: ${e.message}")
            Exception("Could not create ticket")
        }
    }

    /**
     * Fetch ticket history — direct `/history` first, falling back to the
     * bridge history endpoint.
     */
    suspend fun loadHistory(ticketId: String, before: String?, limit: Int): List<LiveChatPojo> {
        // direct endpoint first, bridge as fallback
        var path = "/history?ticket_id=${enc(ticketId)}&limit=$limit"
        // The before cursor is appended only when non-empty, so the first page is fetched without
        // it.
        if (!before.isNullOrEmpty()) path += "&before=${enc(before)}"
        // A direct body that parses with success "1" returns straight out of loadHistory through
        // the inline let; anything else, including a decode error, falls through to the bridge.
        directGet(path)?.let { body ->
            try {
                val root = JSONObject(body)
                if (root.optString("success") == "1") return decodeMessageArray(root.optJSONArray("messages"))
            } catch (e: Exception) {
                // fall back to the bridge
            }
        }
        return try {
            var url = Constant.GET_CHAT_HISTORY_URL +
                "access_key=${enc(accessKey)}&user_id=${enc(userId)}" +
                "&ticket_id=${enc(ticketId)}&limit=$limit"
            if (!before.isNullOrEmpty()) url += "&before=${enc(before)}"
            // Any bridge failure, including one message that fails to decode, yields an empty
            // list.
            val body = httpGet(url) ?: return emptyList()
            val root = JSONObject(body)
            if (root.optString("success") != "1") return emptyList()
            decodeMessageArray(root.optJSONArray("messages"))
        } catch (e: Exception) {
            Log.e(TAG, "loadHistory failed: ${e.message}")
            emptyList()
        }
    }

    /**
     * Fetch a single history entry to learn the ticket's current status;
     * null when it is unavailable or empty.
     */
    suspend fun loadHistoryStatus(ticketId: String): String? = try {
        // Only the bridge is asked, for one entry, and only its top-level status field is read; an
        // empty status becomes null.
        val url = Constant.GET_CHAT_HISTORY_URL +
            "access_key=${enc(accessKey)}&user_id=${enc(userId)}" +
            "&ticket_id=${enc(ticketId)}&limit=1"
        httpGet(url)?.let { body -> JSONObject(body).optString("status").ifEmpty { null } }
    } catch (e: Exception) {
        null
    }

    // ── internals ─────────────────────────────────────────────────────────

    suspend fun ensureConfig(accessKey: String, userId: String): Boolean {
        // Stored before the request, so ensureToken and later bridge calls use these credentials
        // even when the config fetch fails.
        this.accessKey = accessKey
        this.userId = userId
        val body = try {
            val url = Constant.GET_CHAT_CONFIG_URL + "access_key=${enc(accessKey)}"
            httpGet(url)
        } catch (e: Exception) {
            Log.e(TAG, "ensureConfig failed: ${e.message}")
            enabled = false
            return false
        } ?: run { enabled = false; return false }

        return try {
            val root = JSONObject(body)
            // Feature configs are recorded before the backend check, so appConfigEnabled works
            // even when websocket chat ends up disabled.
            appConfigsOnWs = root.optString("app_configs_backend", "supabase") == "websocket"
            appConfigsMap = root.optJSONObject("app_configs")
            val backend = root.optString("chat_backend", "supabase")
            val configuredUrl = root.optString("chat_ws_url", "")
            // Chat is enabled only when the backend is websocket and a socket URL is given; a
            // missing backend field defaults to a different backend.
            if (backend != "websocket" || configuredUrl.isEmpty()) {
                enabled = false
                false
            } else {
                wsUrl = configuredUrl
                enabled = true
                true
            }
        } catch (e: Exception) {
            Log.e(TAG, "ensureConfig failed: ${e.message}")
            enabled = false
            false
        }
    }

    suspend fun ensureToken(): Boolean {
        val body = try {
            val url = Constant.GET_CHAT_TOKEN_URL +
                "access_key=${enc(accessKey)}&user_id=${enc(userId)}"
            // Credentials go in the query string; the POST body is only an empty JSON object.
            httpPost(url)
        } catch (e: Exception) {
            Log.e(TAG, "ensureToken failed: ${e.message}")
            return false
        } ?: return false

        return try {
            val root = JSONObject(body)
            if (root.optString("success") != "1") return false
            token = root.optString("chat_token", "")
            val newWsUrl = root.optString("ws_url", "")
            // A ws_url in the token response replaces the one from the config.
            if (newWsUrl.isNotEmpty()) wsUrl = newWsUrl
            // Success requires a non-empty token; a new URL alone does not count.
            token.isNotEmpty()
        } catch (e: Exception) {
            Log.e(TAG, "ensureToken failed: ${e.message}")
            false
        }
    }

    /**
     * The listener captures ticketId, so auth, reconnects and guards refer to the ticket this
     * socket was opened for even after currentTicketId changes.
     */
    internal fun openSocket(ticketId: String) {
        if (wsUrl.isEmpty() || token.isEmpty()) {
            Log.w(TAG, "openSocket skipped: missing url/token")
            return
        }
        // close any existing
        try {
            socket?.cancel()
        } catch (e: Exception) {
        }
        val req = Request.Builder().url(wsUrl).build()
        socket = http.newWebSocket(req, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Auth is the first frame; the server's auth_ok, handled in onMessage, is what
                // marks the socket usable.
                webSocket.send(
                    JSONObject()
                        .put("t", "auth")
                        .put("token", token)
                        .put("ticketId", ticketId)
                        .toString(),
                )
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Once authed, drain pending sends.
                if (socketOpen.not()) {
                    // Handled before handleFrame, so queued frames are flushed the moment auth
                    // succeeds, ahead of any status the same auth_ok emits.
                    if (runCatching { JSONObject(text).optString("t") }.getOrNull() == "auth_ok") {
                        socketOpen = true
                        flushOutbox()
                    }
                }
                handleFrame(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // Ignores a socket that has been replaced; scheduleReconnect itself rejects the
                // attempt if the close was manual or the ticket changed.
                if (webSocket !== socket) return
                socketOpen = false
                Log.w(TAG, "socket failure: ${t.message}")
                scheduleReconnect(ticketId)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket !== socket) return
                socketOpen = false
                if (!manualClose) scheduleReconnect(ticketId)
            }
        })
    }

    internal fun scheduleReconnect(ticketId: String) {
        // A manual close, disabled chat, or a switch to another ticket each stop reconnects for
        // this ticket's socket.
        if (manualClose || !enabled || currentTicketId != ticketId) return
        reconnectAttempt++
        val base = minOf(30_000L, 1_000L * (1L shl minOf(reconnectAttempt, 5)))
        val jitter = System.nanoTime() % (base / 4).coerceAtLeast(1)
        scope.launch {
            delay(base + jitter)
            // Checked again after the delay, since the user may have disconnected or switched
            // tickets while waiting.
            if (!manualClose && enabled && currentTicketId == ticketId) {
                openSocket(ticketId)
            }
        }
    }

    internal fun handleFrame(text: String) {
        try {
            val obj = JSONObject(text)
            when (obj.optString("t")) {
                "auth_ok" -> {
                    // auth_ok may carry the ticket status, which is emitted only when present; a
                    // status frame, by contrast, is emitted even with an empty status.
                    obj.optString("status").takeIf { it.isNotEmpty() }?.let { _statuses.tryEmit(it) }
                    Log.d(TAG, "auth_ok role=${obj.optString("role")}")
                }
                "pong" -> { /* keep-alive */ }
                "status" -> _statuses.tryEmit(obj.optString("status"))
                "read" -> _reads.tryEmit(obj.optString("messageId"))
                "deleted" -> _deletes.tryEmit(obj.optString("messageId"))
                "error" -> {
                    if (obj.optString("code") == "blocked")
                        _blocked.tryEmit(obj.optString("message"))
                    Log.w(TAG, "server error: ${obj.optString("code")} ${obj.optString("message")}")
                }
                "message" -> {
                    // A message without a data object is ignored; a decode error is logged by the
                    // catch and the frame is dropped.
                    val data = obj.optJSONObject("data") ?: return
                    val pojo = json.decodeFromString(LiveChatPojo.serializer(), data.toString())
                    _messages.tryEmit(pojo)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "handleFrame error: ${e.message}")
        }
    }

    private fun enqueue(ticketId: String?, frame: String) {
        // Always queued first and flushed only while authenticated, so frames written before
        // auth_ok wait in order for the flush in onMessage.
        outbox.add(Outgoing(ticketId, frame))
        if (socketOpen) flushOutbox()
    }

    internal fun flushOutbox() {
        // Without a socket nothing is sent, and the frames stay queued.
        val s = socket ?: return
        while (true) {
            // peek before poll keeps a frame at the head when its send fails, so a later flush
            // tries it again first.
            val o = outbox.peek() ?: break
            // never deliver a frame aimed at another ticket
            if (o.ticketId != null && o.ticketId != currentTicketId) {
                outbox.poll()
                continue
            }
            val delivered = s.send(o.frame)
            // send returns false when the socket is closing or its outgoing buffer is full;
            // clearing socketOpen stops enqueue from flushing until the next auth_ok.
            if (!delivered) {
                socketOpen = false
                break
            }
            outbox.poll()
        }
    }

    // ── HTTP helpers ──────────────────────────────────────────────────────

    private suspend fun httpGet(url: String): String? = withContext(Dispatchers.IO) {
        // The blocking call runs on IO and yields the body only for a 2xx response; exceptions
        // propagate to the caller, unlike in the direct helpers.
        val req = Request.Builder().url(url).get().build()
        http.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) null else resp.body?.string()
        }
    }

    private suspend fun httpPost(url: String): String? = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(url).post(JSONObject().toString().toRequestBody(null)).build()
        http.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) null else resp.body?.string()
        }
    }

    /** Form-encoded POST to the bridge. */
    private suspend fun httpPostForm(url: String, form: FormBody): String? = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(url).post(form).build()
        http.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) null else resp.body?.string()
        }
    }

    /** Base64 (no wrap) for the bridge's `*_b64` params. */
    private fun b64(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /**
     * A null array yields an empty list; one entry that fails to decode throws, and callers turn
     * that into a fallback or an empty list.
     */
    private fun decodeMessageArray(arr: JSONArray?): List<LiveChatPojo> {
        if (arr == null) return emptyList()
        val list = ArrayList<LiveChatPojo>(arr.length())
        for (i in 0 until arr.length()) {
            list.add(json.decodeFromString(LiveChatPojo.serializer(), arr.getJSONObject(i).toString()))
        }
        return list
    }

    // ── direct REST ───────────────────────────────────────────────────────
    // Direct calls against the chat host's /client endpoint, derived from the
    // socket URL (ws → http, wss → https), with short timeouts and null on
    // failure so callers can fall back to the bridge.

    internal val directHttp: OkHttpClient by lazy {
        // newBuilder shares the main client's connection pool and dispatcher but sets a 15-second
        // read timeout and no pings for plain requests.
        http.newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)
            .pingInterval(0, TimeUnit.SECONDS)
            .build()
    }

    internal fun clientBase(): String? {
        if (wsUrl.isEmpty() || token.isEmpty()) return null
        val base = when {
            wsUrl.startsWith("wss://") -> "https://" + wsUrl.removePrefix("wss://")
            wsUrl.startsWith("ws://") -> "http://" + wsUrl.removePrefix("ws://")
            else -> return null
        }
        // drop any path so we always hit /client on the bare host
        val scheme = base.indexOf("://")
        // The search starts at scheme + 3 to skip the scheme's slashes; -1, meaning no path, keeps
        // the whole string.
        val slash = base.indexOf('/', scheme + 3)
        val host = if (slash > 0) base.substring(0, slash) else base
        return "$host/client"
    }

    private suspend fun directGet(path: String): String? = withContext(Dispatchers.IO) {
        // Both direct helpers turn every error into null, which callers read as the cue to fall
        // back to the bridge.
        val base = clientBase() ?: return@withContext null
        runCatching {
            val req = Request.Builder()
                .url("$base$path")
                .header("Authorization", "Bearer $token")
                .get().build()
            // Unlike directPost, a non-2xx response yields null here, so the caller falls back.
            directHttp.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) null else resp.body?.string()
            }
        }.getOrNull()
    }

    private suspend fun directPost(path: String, body: String): String? = withContext(Dispatchers.IO) {
        val base = clientBase() ?: return@withContext null
        runCatching {
            val req = Request.Builder()
                .url("$base$path")
                .header("Authorization", "Bearer $token")
                .post(body.toRequestBody("application/json".toMediaTypeOrNull()))
                .build()
            directHttp.newCall(req).execute().use { resp ->
                // non-2xx responses may still carry an error code, so the raw
                // body is returned for the caller to inspect
                resp.body?.string()
            }
        }.getOrNull()
    }

    /**
     * Form URL encoding for query values: spaces become + and reserved characters are
     * percent-escaped.
     */
    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
}
