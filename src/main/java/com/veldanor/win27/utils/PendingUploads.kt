/*
 * Keeps attachment uploads that have not finished, so a chat message can be rebuilt later. stage
 * copies the picked content into filesDir/pending_uploads/upload_<messageId>.<ext>, and save
 * writes a JSON note beside it holding the message fields and that path. load reads the note back
 * as a Record. finish deletes the staged file, other files accepted for the id, and the note.
 */
package com.veldanor.win27.utils

import android.content.Context
import android.net.Uri
import com.veldanor.win27.model.LiveChatPojo
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

object PendingUploads {

    data class Record(
        val messageId: String,
        val ticketId: String,
        val sender: String,
        val type: String,
        val mimeType: String,
        val path: String,
        val replyToId: String?,
        val replyToContent: String?,
        val replyToMessageType: String?,
        val replyToSenderType: String?,
        val replyToMediaUrl: String?,
        val replyToThumbnailUrl: String?
    ) {
        /**
         * mimeType and path are not carried over, and the remaining constructor arguments are
         * fixed values.
         */
        fun toPojo(): LiveChatPojo {
            val p = LiveChatPojo(messageId, ticketId, sender, "user", type, "Attachment")
            p.replyToId = replyToId
            p.replyToContent = replyToContent
            p.replyToMessageType = replyToMessageType
            p.replyToSenderType = replyToSenderType
            p.replyToMediaUrl = replyToMediaUrl
            p.replyToThumbnailUrl = replyToThumbnailUrl
            return p
        }
    }

    /**
     * mkdirs runs on every call, so callers can write into the directory without checking that it
     * exists.
     */
    private fun dir(ctx: Context): File = File(ctx.filesDir, "pending_uploads").apply { mkdirs() }
    private fun note(ctx: Context, messageId: String): File = File(dir(ctx), "$messageId.json")

    private fun optionalString(json: JSONObject, key: String): String? {
        // isNull is true both for a missing key and for an explicit JSON null, so reply fields
        // saved as null come back as null rather than as empty strings.
        return if (json.isNull(key)) null else json.optString(key)
    }

    fun save(ctx: Context, msg: LiveChatPojo, staged: File, mimeType: String) {
        // org.json drops a key when put is given null, so absent reply fields are simply missing
        // from the note.
        val json = JSONObject()
            .put("messageId", msg.messageId)
            .put("ticketId", msg.ticketId)
            .put("sender", msg.sender)
            .put("type", msg.type)
            .put("mimeType", mimeType)
            .put("path", staged.absolutePath)
            .put("replyToId", msg.replyToId)
            .put("replyToContent", msg.replyToContent)
            .put("replyToMessageType", msg.replyToMessageType)
            .put("replyToSenderType", msg.replyToSenderType)
            .put("replyToMediaUrl", msg.replyToMediaUrl)
            .put("replyToThumbnailUrl", msg.replyToThumbnailUrl)
        note(ctx, msg.messageId).writeText(json.toString())
    }

    fun load(ctx: Context, messageId: String): Record? {
        val n = note(ctx, messageId)
        if (!n.exists()) return null
        return try {
            val obj = JSONObject(n.readText())
            // A note that lacks messageId, ticketId or path, or that holds invalid JSON, throws
            // here and load returns null; a missing sender becomes an empty string.
            Record(
                messageId = obj.getString("messageId"),
                ticketId = obj.getString("ticketId"),
                sender = obj.optString("sender"),
                type = obj.optString("type", "file"),
                mimeType = obj.optString("mimeType", "application/octet-stream"),
                path = obj.getString("path"),
                replyToId = optionalString(obj, "replyToId"),
                replyToContent = optionalString(obj, "replyToContent"),
                replyToMessageType = optionalString(obj, "replyToMessageType"),
                replyToSenderType = optionalString(obj, "replyToSenderType"),
                replyToMediaUrl = optionalString(obj, "replyToMediaUrl"),
                replyToThumbnailUrl = optionalString(obj, "replyToThumbnailUrl")
            )
        } catch (e: Exception) {
            null
        }
    }

    fun finish(ctx: Context, messageId: String) {
        // The note must be read before it is deleted, because it holds the staged file's path.
        load(ctx, messageId)?.let { record ->
            runCatching { File(record.path).delete() }
        }
        // This pass runs whether or not a note was loaded, and deletes every file
        // PendingUploadFilter accepts for the id.
        dir(ctx).listFiles(PendingUploadFilter(messageId))?.forEach {
            runCatching { it.delete() }
        }
        runCatching { note(ctx, messageId).delete() }
        UploadRecoveryWorker.cancel(ctx, messageId)
    }

    /** True for a staged file of [messageId]. */
    @JvmStatic
    fun matches(file: File, messageId: String): Boolean = file.name.startsWith("upload_$messageId.")

    /** Copies the source into a private staging file and returns it, throwing on I/O failure. */
    fun stage(ctx: Context, messageId: String, uri: Uri, mimeType: String): File {
        // The extension is the text after the last slash: image/jpeg gives jpeg, while an empty
        // subtype or an empty string gives bin.
        val ext = mimeType.split("/").lastOrNull()?.takeIf { it.isNotEmpty() } ?: "bin"
        val staged = File(dir(ctx), "upload_$messageId.$ext")
        // When the resolver returns a null stream, no output file is opened and an exception is
        // thrown instead.
        ctx.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(staged).use { out -> input.copyTo(out) }
        } ?: throw Exception("Failed to read file")
        return staged
    }
}
