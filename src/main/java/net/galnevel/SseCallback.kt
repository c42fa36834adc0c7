package net.galnevel

import fj.a_2
import io.ktor.client.engine.okhttp.OkHttpSSESession
import java.io.IOException
import qi.e0_2
import qi.e_2
import qi.f0_2
import qi.f_2
import qi.v_2
import qi.z_2

class SseCallback(request: z_2, val session: OkHttpSSESession) :
    a_2,
    f_2 {
    lateinit var call: ui.e_2

    override fun cancel() {
        call.cancel()
    }

    override fun onFailure(call: e_2, e: IOException) {
        session.onFailure(this, e, null)
    }

    override fun onResponse(call: e_2, response: e0_2) {
        // The response is closed on every path, including the early failure returns.
        response.use {
            if (!response.e()) {
                session.onFailure(this, null, response)
                return
            }

            val body: f0_2 = response.J!!
            val contentType: v_2? = body.b()

            // Only a text/event-stream body is read; a missing or different content type is
            // reported as a failure.
            if (contentType == null || contentType.b != "text" || contentType.c != "event-stream") {
                session.onFailure(
                    this,
                    IllegalStateException("Invalid content-type: ${body.b()}"),
                    response
                )
                return
            }

            this.call.l()
            val builder = response.f()
            builder.g = ri.b_2.c
            val sessionResponse: e0_2 = builder.a()

            val reader = SseReader(body.d(), this)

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
