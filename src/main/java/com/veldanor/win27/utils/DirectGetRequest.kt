/*
 * Sends a bearer-authenticated GET for a path under the client base and returns the body, or null
 * when there is no base, a non-2xx status or any exception.
 */
package com.veldanor.win27.utils

import okhttp3.Request

internal suspend fun directGetRequest(path: String): String? {
    val base = ChatWsClient.clientBase() ?: return null
    return try {
        val req = Request.Builder()
            .url(base + path)
            .method("GET", null)
            .header("Authorization", "Bearer ${ChatWsClient.token}")
            .build()
        ChatWsClient.directHttp.newCall(req).execute().use { r ->
            if (r.isSuccessful) r.body?.string() else null
        }
    } catch (e: Exception) {
        null
    }
}
