package com.veldanor.win27.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.model.TicketPojo
import com.veldanor.win27.utils.ChatWsClient
import com.veldanor.win27.utils.MediaCompressor
import com.veldanor.win27.utils.PendingUploads
import com.veldanor.win27.utils.SupabaseHelper
import com.veldanor.win27.utils.UploadRecoveryWorker
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends, uploads and ticket actions of the support chat. The transport follows
 * ChatWsClient.enabled: the chat socket/REST when on, otherwise Supabase tables. Attachments go
 * to the upload URL of the "chat_media" app config, with progress in uploadProgress.
 */
class ChatRepository private constructor(private val context: Context) {

    interface ActionCallback {
        fun onSuccess()
        fun onError(e: Exception)
    }

    val TAG = "ChatRepository"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val http = OkHttpClient()

    /** messageId -> percent of the attachment sent so far. */
    val _uploadProgress = MutableStateFlow<Map<String, Int>>(emptyMap())
    val uploadProgress: StateFlow<Map<String, Int>> = _uploadProgress.asStateFlow()

    val activeUploadJobs = ConcurrentHashMap<String, Job>()
    val activeUploadMetadata = ConcurrentHashMap<String, LiveChatPojo>()

    fun sendTextMessage(message: LiveChatPojo, callback: ActionCallback) {
        scope.launch {
            if (!ChatWsClient.enabled) {
                SendTextMessageJob(message, this@ChatRepository, callback)()
                return@launch
            }
            // Not delivered over REST means queued on the socket, which sends it on the next auth.
            ChatWsClient.deliverRecord(message)
            notifySendTextSuccess(callback)
        }
    }

    fun uploadMediaAndSend(message: LiveChatPojo, uri: Uri, callback: ActionCallback) {
        val id = message.messageId
        activeUploadMetadata[id] = message
        _uploadProgress.update { it + (id to 0) }
        activeUploadJobs[id] = scope.launch {
            try {
                val mimeType = mimeTypeOf(uri, message.type)
                // Staged with a note first, so UploadRecoveryWorker can finish it after a restart.
                val staged = PendingUploads.stage(context, id, uri, mimeType)
                PendingUploads.save(context, message, staged, mimeType)
                UploadRecoveryWorker.enqueue(context, id)
                uploadAndSend(message, staged, mimeType)
                withContext(Dispatchers.Main) { UploadSuccessAction(this@ChatRepository, id, callback)() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Upload failed: ${e.message}")
                _uploadProgress.update { it - id }
                withContext(Dispatchers.Main) { UploadFailureAction(this@ChatRepository, id, callback, e)() }
            }
        }
    }

    /** Sends a staged upload left by an earlier process; true when it went out. */
    suspend fun resumeUpload(record: PendingUploads.Record): Boolean = try {
        uploadAndSend(record.toPojo(), File(record.path), record.mimeType)
        true
    } catch (e: Exception) {
        Log.e(TAG, "Resumed upload failed: ${e.message}")
        false
    }

    private suspend fun uploadAndSend(message: LiveChatPojo, staged: File, mimeType: String) {
        val file = if (mimeType.startsWith("video/")) MediaCompressor.compressVideo(context, staged, context.cacheDir) else staged
        val url = uploadFile(message, file, mimeType)
        if (file !== staged) file.delete()
        message.imageUrl = url
        message.isUploading = false
        if (ChatWsClient.enabled) ChatWsClient.deliverRecord(message)
        else SupabaseHelper.client.postgrest["messages"].insert(message)
        PendingUploads.finish(context, message.messageId)
    }

    private suspend fun uploadFile(message: LiveChatPojo, file: File, mimeType: String): String {
        val uploadUrl = getDynamicConfig("chat_media") ?: throw Exception("Attachments are not enabled")
        val id = message.messageId
        val progress: (Int) -> Unit = { p -> _uploadProgress.update { it + (id to p) } }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ticket_id", message.ticketId)
            .addFormDataPart("message_id", id)
            .addFormDataPart("file", file.name, ProgressRequestBody(mimeType.toMediaTypeOrNull(), file) { invokeProgressCallback(progress, it) })
            .build()
        val bearer = if (ChatWsClient.enabled) ChatWsClient.token else SupabaseHelper.getCurrentAccessToken()
        val request = Request.Builder().url(uploadUrl).post(body)
            .apply { if (!bearer.isNullOrEmpty()) header("Authorization", "Bearer $bearer") }
            .build()
        val response = suspendCancellableCoroutine<Response> { cont ->
            val call = http.newCall(request)
            cont.invokeOnCancellation(CallCancelHandler(call))
            call.enqueue(UploadResponseCallback(cont))
        }
        val text = response.use { if (it.isSuccessful) it.body?.string() else null } ?: throw Exception("Upload failed")
        return JSONObject(text).optString("url").ifEmpty { throw Exception("Upload failed") }
    }

    private fun mimeTypeOf(uri: Uri, type: String): String =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: when (type) {
                "image" -> "image/jpeg"
                "video" -> "video/mp4"
                "audio" -> "audio/mp4"
                else -> "application/octet-stream"
            }

    fun cancelUpload(messageId: String) {
        activeUploadJobs.remove(messageId)?.cancel()
        activeUploadMetadata.remove(messageId)
        _uploadProgress.update { it - messageId }
        PendingUploads.finish(context, messageId)
    }

    /** Uploads of this ticket still running, with their current progress. */
    fun getActiveUploadsForTicket(ticketId: String): List<LiveChatPojo> {
        val progress = _uploadProgress.value
        return activeUploadMetadata.values.filter { it.ticketId == ticketId }
            .map { it.copy().apply { isUploading = true; this.progress = progress[messageId] ?: 0 } }
    }

    fun closeTicket(ticketId: String, callback: ActionCallback) {
        scope.launch {
            if (ChatWsClient.enabled) {
                closeTicketAndNotify(ticketId, callback)
                return@launch
            }
            try {
                SupabaseHelper.client.postgrest["tickets"].update({ set("status", "closed") }) {
                    filter { eq("id", ticketId) }
                }
                notifyCloseSuccess(callback)
            } catch (e: Exception) {
                notifyCloseError(callback, e)
            }
        }
    }

    fun createNewTicket(userId: String, ticketId: String, issue: String, category: String, callback: ActionCallback) {
        scope.launch {
            if (ChatWsClient.enabled) {
                notifyCreateTicketResult(ChatWsClient.createTicket(ticketId, category, issue), callback)
                return@launch
            }
            try {
                SupabaseHelper.client.postgrest["tickets"]
                    .insert(TicketPojo(id = ticketId, userId = userId, category = category, issue = issue))
                notifyCreateSuccess(callback)
            } catch (e: Exception) {
                notifyCreateError(callback, e)
            }
        }
    }

    suspend fun markMessageAsRead(messageId: String) {
        if (ChatWsClient.enabled) {
            ChatWsClient.markRead(messageId)
            return
        }
        try {
            SupabaseHelper.client.postgrest["messages"].update({ set("is_read", true) }) {
                filter { eq("id", messageId) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "markMessageAsRead failed: ${e.message}")
        }
    }

    /**
     * An enabled app config's text (its upload_url field), from get_chat_config or the
     * `app_configs` table; null when disabled or absent.
     */
    suspend fun getDynamicConfig(key: String): String? {
        if (ChatWsClient.appConfigsOnWs) {
            return if (ChatWsClient.appConfigEnabled(key) == true) ChatWsClient.appConfigUrl(key) else null
        }
        return try {
            SupabaseHelper.client.postgrest["app_configs"]
                .select { filter { eq("key_name", key) } }
                .decodeSingleOrNull<AppConfig>()
                ?.takeIf { it.isEnabled }?.uploadUrl
        } catch (e: Exception) {
            Log.e(TAG, "getDynamicConfig($key) failed: ${e.message}")
            null
        }
    }

    // The user rows below live in Supabase only; the chat socket knows the user from its token.

    suspend fun createOrUpdateUser(userId: String, username: String, mobile: String) {
        if (ChatWsClient.enabled) return
        try {
            SupabaseHelper.client.postgrest["users"].upsert(buildJsonObject {
                put("user_id", userId)
                put("username", username)
                put("mobile", mobile)
            }) { onConflict = "user_id" }
        } catch (e: Exception) {
            Log.e(TAG, "createOrUpdateUser failed: ${e.message}")
        }
    }

    suspend fun setUserChatActive(userId: String, active: Boolean) = updateUser(userId, "is_chat_active", active)

    suspend fun updateFcmToken(userId: String, token: String) = updateUser(userId, "fcm_token", token)

    private suspend fun updateUser(userId: String, column: String, value: Any) {
        if (ChatWsClient.enabled) return
        try {
            SupabaseHelper.client.postgrest["users"].update({
                if (value is Boolean) set(column, value) else set(column, value.toString())
            }) { filter { eq("user_id", userId) } }
        } catch (e: Exception) {
            Log.e(TAG, "update users.$column failed: ${e.message}")
        }
    }

    companion object {
        @Volatile
        private var instance: ChatRepository? = null

        @JvmStatic
        fun getInstance(context: Context): ChatRepository =
            instance ?: synchronized(this) {
                instance ?: ChatRepository(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun invokeProgressCallback(callback: (Int) -> Unit, progress: Int) {
            callback(progress)
        }
    }
}
