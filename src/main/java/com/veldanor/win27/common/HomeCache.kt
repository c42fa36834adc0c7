package com.veldanor.win27.common

import org.json.JSONArray
import org.json.JSONObject

/**
 * In-memory cache of the home screen data, kept for the process lifetime.
 * Entries count as fresh for one minute after [loadedAt].
 */
object HomeCache {
    @Volatile var banners: JSONArray? = null
    @Volatile var gameTypes: JSONArray? = null
    @Volatile var announcements: JSONObject? = null
    @Volatile var contactUs: JSONObject? = null
    @Volatile var recentMatches: JSONArray? = null
    @Volatile var loadedAt: Long = 0L

    /**
     * loadedAt of 0 means never loaded, so a cleared or empty cache is never fresh, whatever the
     * clock reads.
     */
    fun isFresh(): Boolean = loadedAt > 0 && (System.currentTimeMillis() - loadedAt) < 60_000

    fun clear() {
        banners = null; gameTypes = null; announcements = null
        contactUs = null; recentMatches = null
        // Resetting loadedAt makes isFresh false until the next load sets it.
        loadedAt = 0
    }
}
