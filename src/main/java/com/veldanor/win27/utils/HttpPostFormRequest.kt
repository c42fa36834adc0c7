package com.veldanor.win27.utils

import okhttp3.Request
import okhttp3.RequestBody

/** POST a form body to [url] using [ChatWsClient.http]. Returns the response body on success, or null. */
internal suspend fun httpPostFormRequest(url: String, form: RequestBody): String? = try {
    val req = Request.Builder().url(url).post(form).build()
    // Only 2xx returns the body; thrown exceptions, including a malformed url, also give null.
    ChatWsClient.http.newCall(req).execute().use { r -> if (r.isSuccessful) r.body?.string() else null }
} catch (e: Exception) {
    null
}
