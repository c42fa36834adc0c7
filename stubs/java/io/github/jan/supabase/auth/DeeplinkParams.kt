/* Stand-in for supabase-kt auth's Android deeplink helper c (not in the JVM artifact): one query parameter of the deeplink Uri. */
package io.github.jan.supabase.auth

import android.net.Uri

fun c(uri: Uri, key: String): String? = uri.getQueryParameter(key)
