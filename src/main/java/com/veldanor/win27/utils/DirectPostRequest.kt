/*
 * Posts a JSON string with the bearer token to a path under the client base and returns the reply
 * body, or null when there is no base, the status is 5xx or the call throws.
 */
package com.veldanor.win27.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun directPostRequest(path: String, json: String): String? {
    val base = ChatWsClient.clientBase() ?: return null
    return try {
        val media = "application/json; charset=utf-8".toMediaTypeOrNull()
        val req = Request.Builder()
            .url(base + path)
            .post(json.toRequestBody(media))
            .header("Authorization", "Bearer ${ChatWsClient.token}")
            .build()
        // Any non-5xx counts as a successful (delivered) POST.
        ChatWsClient.directHttp.newCall(req).execute().use { r -> if (r.code < 500) r.body?.string() else null }
    } catch (e: Exception) {
        null
    }
}
