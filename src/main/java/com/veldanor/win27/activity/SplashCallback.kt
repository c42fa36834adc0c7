package com.veldanor.win27.activity

import com.android.volley.VolleyError
import com.veldanor.win27.common.HomeCache
import org.json.JSONArray

/**
 * Answer of the splash screen's game-type prefetch. Either way the essential step is counted
 * through [tick]; only a success fills HomeCache.gameTypes.
 */
class SplashCallback(private val tick: (Boolean) -> Unit) {
    fun setGameTypesAndContinue(response: JSONArray) {
        HomeCache.gameTypes = response
        tick(true)
    }

    fun onGameTypesFailed(error: VolleyError) {
        tick(true)
    }
}
