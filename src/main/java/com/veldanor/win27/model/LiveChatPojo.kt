/*
 * Holds one live chat message that kotlinx.serialization maps to snake_case JSON keys, and that
 * can also travel through Java serialization. Reply fields copy the quoted message's content, so a
 * reply can show it without a lookup. Transient fields track a local upload and are never encoded.
 * Computed properties derive a time, aliases and a reply flag from the stored fields.
 */
package com.veldanor.win27.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable
import kotlinx.serialization.Transient

/**
 * EncodeDefault forces the id, sender type, message type and read flag into the output even at
 * their defaults, so a new message sends its random UUID.
 */
@OptIn(ExperimentalSerializationApi::class)
@KSerializable
data class LiveChatPojo(
    @EncodeDefault
    @SerialName("id")
    var messageId: String = UUID.randomUUID().toString(),
    
    @SerialName("ticket_id")
    var ticketId: String = "",
    
    @SerialName("sender_id")
    var sender: String = "",

    @EncodeDefault
    @SerialName("sender_type")
    var senderType: String = "user",

    @EncodeDefault
    @SerialName("message_type")
    var type: String = "text",

    @SerialName("content")
    var text: String? = null,

    @SerialName("media_url")
    var imageUrl: String? = null,

    @SerialName("thumbnail_url")
    var thumbnailUrl: String? = null,

    @EncodeDefault
    @SerialName("is_read")
    var read: Boolean = false,

    @SerialName("created_at")
    var createdAtString: String? = null,

    // Fields for reply functionality
    @SerialName("reply_to_id")
    var replyToId: String? = null,

    @SerialName("reply_to_content")
    var replyToContent: String? = null,

    @SerialName("reply_to_message_type")
    var replyToMessageType: String? = null,

    @SerialName("reply_to_sender_type")
    var replyToSenderType: String? = null,

    @SerialName("reply_to_media_url")
    var replyToMediaUrl: String? = null,

    @SerialName("reply_to_thumbnail_url")
    var replyToThumbnailUrl: String? = null,

    @Transient
    var isUploading: Boolean = false,

    @Transient
    var localUri: String? = null,

    @Transient
    var progress: Int = 0
) : Serializable {
    /**
     * Recomputed on every read, so a missing or unparseable created_at yields a different "now"
     * each time.
     */
    val timestamp: Long
        get() {
            // Parse ISO timestamp back to Long, falling back to the current time
            if (createdAtString.isNullOrEmpty()) return System.currentTimeMillis()
            return try {
                // The pattern stops at seconds, and parse ignores trailing text, so fractional
                // seconds or an offset suffix are dropped and the time is read as UTC.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = sdf.parse(createdAtString!!) 
                date?.time ?: System.currentTimeMillis()
            } catch (e: Exception) {
                System.currentTimeMillis()
            }
        }
        
    /**
     * Audio messages reuse the media_url field.
     */
    val audioUrl: String? get() = imageUrl
    /**
     * File messages keep their name in the content field.
     */
    val fileName: String? get() = text
    
    /**
     * Any non-empty replyToId counts as a reply, even whitespace.
     */
    val isReply: Boolean get() = !replyToId.isNullOrEmpty()
}
