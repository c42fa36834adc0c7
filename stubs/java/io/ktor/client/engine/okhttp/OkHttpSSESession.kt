package io.ktor.client.engine.okhttp

import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.sse.EventSource

/**
 * Stand-in for ktor's OkHttp SSE session (absent from the served ktor-client-okhttp): the listener
 * SseCallback reports to; events go to [incoming], which closes when the stream ends or fails.
 */
class OkHttpSSESession {
    class Event(val id: String?, val type: String?, val data: String)

    val incoming = Channel<Event>(Channel.UNLIMITED)
    var response: Response? = null

    fun onOpen(eventSource: EventSource, response: Response) {
        this.response = response
    }

    fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        incoming.trySend(Event(id, type, data))
    }

    fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        this.response = response
        incoming.close(t ?: IllegalStateException("SSE failed: ${response?.code}"))
    }

    fun onClosed(eventSource: EventSource) {
        incoming.close()
    }
}
