/*
 * Adapts Volley requests to one OkHttp client. executeRequest copies the Volley URL, headers and
 * body into an OkHttp request and runs it synchronously. It then turns the OkHttp status, headers
 * and body stream back into a Volley HttpResponse. The client and its connection pool are built
 * once per stack instance and shared by every request that instance executes.
 */
package com.veldanor.win27.utils

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.android.volley.Request as VolleyRequest
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class OkHttp3Stack : BaseHttpStack() {

    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        // Up to 8 idle keep-alive connections, evicted after 5 minutes of idle.
        connectionPool(ConnectionPool(8, 5, TimeUnit.MINUTES))
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
    }.build()

    @Throws(IOException::class, AuthFailureError::class)
    override fun executeRequest(
        request: VolleyRequest<*>,
        additionalHeaders: Map<String, String>
    ): HttpResponse {
        val builder = Request.Builder()
            .url(request.url)

        // addHeader appends rather than replaces, so a name present in both maps is sent twice,
        // with the request's own headers first.
        request.headers.forEach { (k, v) -> builder.addHeader(k, v) }
        additionalHeaders.forEach { (k, v) -> builder.addHeader(k, v) }

        val rawBody: ByteArray? = request.body
        val reqBody: RequestBody? = rawBody?.toRequestBody(request.bodyContentType.toMediaTypeOrNull())

        // GET and HEAD get a null body because OkHttp rejects bodies for them; POST, PUT, DELETE
        // and PATCH fall back to an empty body with no media type when Volley supplies none.
        when (request.method) {
            VolleyRequest.Method.GET -> builder.method("GET", null)
            VolleyRequest.Method.POST -> builder.post(reqBody ?: ByteArray(0).toRequestBody(null))
            VolleyRequest.Method.PUT -> builder.method("PUT", reqBody ?: ByteArray(0).toRequestBody(null))
            VolleyRequest.Method.DELETE -> builder.method("DELETE", reqBody ?: ByteArray(0).toRequestBody(null))
            VolleyRequest.Method.HEAD -> builder.method("HEAD", null)
            VolleyRequest.Method.PATCH -> builder.method("PATCH", reqBody ?: ByteArray(0).toRequestBody(null))
            else -> throw IllegalStateException("Unknown method ${request.method}")
        }

        val response: Response = client.newCall(builder.build()).execute()

        val headers = ArrayList<Header>()
        val responseHeaders = response.headers
        // Each value of a repeated response header becomes its own Header entry.
        for (name in responseHeaders.names()) {
            for (value in responseHeaders.values(name)) {
                headers.add(Header(name, value))
            }
        }

        val statusCode = response.code
        val body = response.body
        return if (body != null) {
            val length = body.contentLength()
            // OkHttp reports -1 for an unknown length, and that or any length above Int.MAX_VALUE
            // (such as 3000000000) is passed as 0; the stream is left open for the caller to read.
            HttpResponse(statusCode, headers, if (length <= Int.MAX_VALUE && length >= 0) length.toInt() else 0, body.source().inputStream())
        } else {
            HttpResponse(statusCode, headers)
        }
    }
}
