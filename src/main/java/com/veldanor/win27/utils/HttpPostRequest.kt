/*
 * POSTs an empty body to a full URL on ChatWsClient.http and returns the reply body on 2xx, else
 * null, also on exceptions.
 */
package com.veldanor.win27.utils

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun httpPostRequest(url: String): String? = try {
    val body = "".toRequestBody(null)
    val req = Request.Builder()
        .url(url)
        .post(body)
        .build()

    ChatWsClient.http.newCall(req).execute().use { r -> if (r.isSuccessful) r.body?.string() else null }
} catch (e: Exception) {
    null
}
