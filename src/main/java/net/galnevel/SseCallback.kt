/*
 * Bridges an OkHttp call to a ktor OkHttpSSESession, acting both as the call's callback and as the
 * EventSource the session sees. The call field must be set before cancel or a response. A response
 * must be successful and of type text/event-stream. The session is then opened with a bodiless
 * copy while SseReader drains the real body, and the stream ends in onClosed, or in onFailure on
 * any error.
 */
package net.galnevel

import io.ktor.client.engine.okhttp.OkHttpSSESession
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.sse.EventSource

class SseCallback(private val request: Request, val session: OkHttpSSESession) :
    EventSource,
    Callback {
    lateinit var call: okhttp3.internal.connection.RealCall

    override fun request(): Request = request

    override fun cancel() {
        call.cancel()
    }

    override fun onFailure(call: Call, e: IOException) {
        session.onFailure(this, e, null)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!response.isSuccessful) {
                session.onFailure(this, null, response)
                return
            }

            val body: ResponseBody = response.body!!
            val contentType: MediaType? = body.contentType()

            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                session.onFailure(
                    this,
                    IllegalStateException("Invalid content-type: ${body.contentType()}"),
                    response
                )
                return
            }

            // Lifts the call timeout so a long-lived stream is not cut off once it has opened.
            this.call.timeoutEarlyExit()
            val builder = response.newBuilder()
            // The session gets an empty body because the real stream is consumed here by the
            // reader.
            builder.body(ByteArray(0).toResponseBody())
            val sessionResponse: Response = builder.build()

            val reader = SseReader(body.source(), this)

            try {
                session.onOpen(this, sessionResponse)
                // Reads events until readEvent returns false; response.use closes the body
                // afterwards on every path.
                while (reader.readEvent()) {}
            } catch (cause: Exception) {
                session.onFailure(this, cause, sessionResponse)
                return
            }

            session.onClosed(this)
        }
    }
}
