/*
 * Each readEvent call gathers data and event fields until a blank line, then reports them through
 * callback.session with the last id seen.
 */
package net.galnevel

import okio.BufferedSource

/**
 * Reads server-sent events from [source]; each complete event goes to the callback's session.
 */
class SseReader(private val source: BufferedSource, private val callback: SseCallback) {
    /**
     * Kept across events; a block that holds only an id line updates it but reports nothing.
     */
    private var lastId: String? = null

    /** Reads one event (skipping comments and blank lines); false at the end of the stream. */
    fun readEvent(): Boolean {
        var type: String? = null
        val data = StringBuilder()
        var any = false
        while (true) {
            val line = source.readUtf8Line() ?: return false
            if (line.isEmpty()) {
                if (!any) continue
                callback.session.onEvent(callback, lastId, type, data.toString().removeSuffix("\n"))
                return true
            }
            if (line.startsWith(":")) continue
            val field = line.substringBefore(':')
            // Only one space after the colon is dropped, so "data:  x" gives " x"; a line with no
            // colon has an empty value.
            val value = if (':' in line) line.substringAfter(':').removePrefix(" ") else ""
            when (field) {
                "data" -> { data.append(value).append('\n'); any = true }
                "event" -> { type = value; any = true }
                "id" -> lastId = value
            }
        }
    }
}
