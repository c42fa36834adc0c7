/*
 * Resumes a waiting coroutine from an OkHttp enqueue callback, where failures rethrow the
 * IOException and responses return the open Response.
 */
package com.veldanor.win27.repository

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UploadResponseCallback(
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!continuation.isCancelled) continuation.resumeWithException(e)
    }

    /**
     * Resumes with the open Response, so whoever receives it must close it.
     */
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
