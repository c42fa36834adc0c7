/*
 * Models a support ticket decoded from snake_case JSON and turns its ISO-style created and updated
 * timestamp strings into epoch millis. Both getters share one parser that tries a millisecond
 * pattern first, then a whole-second pattern, and returns the current time when neither works.
 */
package com.veldanor.win27.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON lacking a key still decodes; it also implements
 * java.io.Serializable for Java serialization.
 */
@Serializable
data class TicketPojo(
    val id: String? = null,
    
    @SerialName("user_id")
    val userId: String? = null,
    
    val category: String = "General",
    val status: String = "open",
    val issue: String = "No issue provided",
    
    @SerialName("last_message_preview")
    val lastMessageContent: String? = null,
    
    @SerialName("has_unreplied")
    val hasUnreplied: Boolean = false,
    
    @SerialName("created_at")
    val createdAtString: String? = null,
    
    @SerialName("updated_at")
    val updatedAtString: String? = null
) : java.io.Serializable {
    
    // Creation time in epoch millis
    fun getCreatedAt(): Long = parseDate(createdAtString)
    
    /**
     * Same parsing and fallback as the creation time, applied to the update timestamp.
     */
    fun getLastUpdated(): Long = parseDate(updatedAtString)

    // Parses a UTC timestamp; falls back to the current time when missing or unparseable
    private fun parseDate(dateString: String?): Long {
        // A null or empty string reads as now rather than epoch zero.
        if (dateString.isNullOrEmpty()) return System.currentTimeMillis()
        
        return try {
            // Drop a '+' offset and a trailing 'Z', then parse with fractional seconds
            val withoutOffset = dateString.substringBefore("+", dateString)
            val withoutZone = withoutOffset.substringBefore("Z", withoutOffset)
            // Normalises the fraction to exactly three digits so it fits the SSS pattern, so
            // 45.123456 becomes 45.123 and 45.5 becomes 45.500.
            val cleanDate = if (withoutZone.contains('.')) withoutZone.substringBefore('.') + "." + withoutZone.substringAfter('.').take(3).padEnd(3, '0') else withoutZone

            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            // Strings carry no zone once trimmed, so they are read as UTC.
            format.timeZone = TimeZone.getTimeZone("UTC")
            
            format.parse(cleanDate)?.time ?: System.currentTimeMillis()
        } catch (e: Exception) {
            // Reached mainly when the string has no fraction, since the literal dot in the first
            // pattern then fails to match.
            try {
                // Retry without the fractional seconds
                val withoutOffset = dateString.substringBefore("+", dateString)
                val withoutZone = withoutOffset.substringBefore("Z", withoutOffset)
                val cleanDate = withoutZone.substringBefore(".", withoutZone)
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.parse(cleanDate)?.time ?: System.currentTimeMillis()
            } catch (e2: Exception) {
                // Both patterns failed, so the current time is returned.
                System.currentTimeMillis()
            }
        }
    }
}
