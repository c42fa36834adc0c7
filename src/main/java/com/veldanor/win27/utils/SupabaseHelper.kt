package com.veldanor.win27.utils

import com.veldanor.win27.common.Config
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the one Supabase client of the chat (used when get_chat_config does not pick the
 * websocket backend). Its URL and key are settings; the session is the custom JWT handed out by
 * get_supabase_token, kept in memory only.
 */
object SupabaseHelper {

    @JvmField
    val SUPABASE_URL: String = System.getProperty("win27.supabase_url", Config.ADMIN_PANEL_URL + "supabase")
    @JvmField
    val SUPABASE_KEY: String = System.getProperty("win27.supabase_key", "anon")

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Created on first use, so the websocket backend never builds it. */
    @JvmStatic
    val client: SupabaseClient by lazy {
        createSupabaseClient(SUPABASE_URL, SUPABASE_KEY) {
            install(Auth) { configureAuth(this) }
            install(Postgrest)
            install(Realtime)
            install(Storage)
        }
    }

    /** The JWT is the app backend's, so it is neither refreshed by Supabase nor stored on disk. */
    @JvmStatic
    fun configureAuth(config: AuthConfig) {
        config.alwaysAutoRefresh = false
        config.autoLoadFromStorage = false
        config.autoSaveToStorage = false
        config.sessionManager = MemorySessionManager()
    }

    /** Bearer for media on Supabase storage; null when no token was set. */
    @JvmStatic
    fun getCurrentAccessToken(): String? = runCatching { client.auth.currentAccessTokenOrNull() }.getOrNull()

    suspend fun setCustomJwtToken(token: String) {
        client.auth.importAuthToken(token)
    }

    /** Sets the token off the main thread, then runs [onDone] on the main thread (also on failure). */
    fun setCustomJwtTokenAsync(token: String, onDone: () -> Unit) {
        scope.launch {
            runCatching { setCustomJwtToken(token) }
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
