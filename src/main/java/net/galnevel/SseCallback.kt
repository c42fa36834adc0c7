package net.galnevel

import fj.a_2
import io.ktor.client.engine.okhttp.OkHttpSSESession
import java.io.IOException
import okhttp3.Call as e_2
import okhttp3.Callback as f_2
import okhttp3.MediaType as v_2
import okhttp3.Request as z_2
import okhttp3.Response as e0_2
import okhttp3.ResponseBody as f0_2
import okhttp3.ResponseBody.Companion.toResponseBody

class SseCallback(request: z_2, val session: OkHttpSSESession) :
    a_2,
    f_2 {
    lateinit var call: okhttp3.internal.connection.RealCall

    override fun cancel() {
        call.cancel()
    }

    override fun onFailure(call: e_2, e: IOException) {
        session.onFailure(this, e, null)
    }

    override fun onResponse(call: e_2, response: e0_2) {
        // The response is closed on every path, including the early failure returns.
        response.use {
            if (!response.isSuccessful) {
                session.onFailure(this, null, response)
                return
            }

            val body: f0_2 = response.body!!
            val contentType: v_2? = body.contentType()

            // Only a text/event-stream body is read; a missing or different content type is
            // reported as a failure.
            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                session.onFailure(
                    this,
                    IllegalStateException("Invalid content-type: ${body.contentType()}"),
                    response
                )
                return
            }

            this.call.timeoutEarlyExit()
            val builder = response.newBuilder()
            builder.body(ByteArray(0).toResponseBody())
            val sessionResponse: e0_2 = builder.build()

            val reader = SseReader(body.source(), this)

            // Events are read until readEvent returns false. onClosed runs only after that normal
            // end, and an exception goes to onFailure instead.
            try {
                session.onOpen(this, sessionResponse)
                while (reader.readEvent()) {}
            } catch (cause: Exception) {
                session.onFailure(this, cause, sessionResponse)
                return
            }

            session.onClosed(this)
        }
    }
}
