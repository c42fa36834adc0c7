package com.veldanor.win27.repository

import okhttp3.Call

// Cancels the HTTP call when the waiting coroutine is cancelled.
class CallCancelHandler(private val call: Call) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // The cause is ignored, and cancelling an already finished call does nothing.
        call.cancel()
    }
}
