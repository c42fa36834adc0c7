/*
 * Plain GET of a full URL on ChatWsClient.http that returns the body on 2xx, and null otherwise or
 * on any exception.
 */
package com.veldanor.win27.utils

import okhttp3.Request

internal suspend fun httpGetRequest(url: String): String? = try {
    val req = Request.Builder()
        .url(url)
        .method("GET", null)
        .build()
    ChatWsClient.http.newCall(req).execute().use { r -> if (r.isSuccessful) r.body?.string() else null }
} catch (e: Exception) {
    null
}
