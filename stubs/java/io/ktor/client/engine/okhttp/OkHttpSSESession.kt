package io.ktor.client.engine.okhttp

import fj.a_2
import kotlinx.coroutines.channels.Channel
import okhttp3.Response

/**
 * Stand-in for ktor's OkHttp SSE session (absent from the served ktor-client-okhttp): the listener
 * SseCallback reports to; events go to [incoming], which closes when the stream ends or fails.
 */
class OkHttpSSESession {
    class Event(val id: String?, val type: String?, val data: String)

    val incoming = Channel<Event>(Channel.UNLIMITED)
    var response: Response? = null

    fun onOpen(eventSource: a_2, response: Response) {
        this.response = response
    }

    fun onEvent(eventSource: a_2, id: String?, type: String?, data: String) {
        incoming.trySend(Event(id, type, data))
    }

    fun onFailure(eventSource: a_2, t: Throwable?, response: Response?) {
        this.response = response
        incoming.close(t ?: IllegalStateException("SSE failed: ${response?.code}"))
    }

    fun onClosed(eventSource: a_2) {
        incoming.close()
    }
}
