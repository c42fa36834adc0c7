/*
 * Forwards callbacks from several callback interfaces to static handlers on activities and
 * fragments: Volley success and error listeners, a help-video tap, an item click, a media3
 * listener event and a SQLite open-helper factory. For each callback, arg is cast to the type that
 * callback needs, so arg must match the route in use or the cast throws ClassCastException. mode
 * picks the target only for the two Volley callbacks; the other callbacks ignore it.
 */
package com.veldanor.win27.activity

import android.content.Context
import com.veldanor.win27.adapter.SupportHelpVideoAdapter
import com.veldanor.win27.fragment.AddCoinsFragment
import com.veldanor.win27.fragment.GameFragment
import com.veldanor.win27.model.SupportHelpVideo
import com.veldanor.win27.utils.OnItemClickListener
import f2.i0_2
import org.json.JSONArray
import org.json.JSONObject
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class CallbackRouter(val mode: Int, val arg: Any?) :
    com.android.volley.Response.Listener<Any?>, com.android.volley.Response.ErrorListener, SupportHelpVideoAdapter.OnVideoTapped, OnItemClickListener,
    ListenerSet.Event<Any>, SupportSQLiteOpenHelper.Factory {

    /**
     * arg must be a Context. A null or empty database name throws. Otherwise a new configuration
     * keeps the given name and callback, puts the file in the no-backup directory and allows data
     * loss on recovery, and the framework factory opens it.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = arg as Context
        val cfg = configuration.callback
        val name = configuration.name
        return if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        } else {
            FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(cfg).noBackupDirectory(true).allowDataLossOnRecovery(true).build())
        }
    }

    override fun onResponse(response: Any?) {
        // Mode 0 goes to the results screen and mode 2 to room auth. Any other mode, including 1
        // and 3, treats the response as a JSONArray for GameFragment.
        when (mode) {
            0 -> ResultDetailsActivity.onResultsLoaded(arg as ResultDetailsActivity, response as JSONArray)
            2 -> RoomAuthActivity.onRoomAuthResponse(arg as RoomAuthActivity, response as JSONObject)
            else -> GameFragment.onRecentMatchesResponse(arg as GameFragment, response as JSONArray)
        }
    }

    /**
     * Reads field N from the outer instance of arg and hands it to each listener's
     * metadata-changed callback.
     */
    override fun invoke(p1: Any) {
        val mediaItem = (arg as i0_2.b_2).`this$0`.N
        (p1 as Player.Listener).onMediaMetadataChanged(mediaItem)
    }

    override fun onErrorResponse(error: com.android.volley.VolleyError) {
        // Mode 3 goes to the splash callback and mode 1 to the scrims participant handler. Any
        // other mode casts arg to a nullable String for GameFragment.
        when (mode) {
            3 -> SplashActivity.onGameTypesFailed(arg as SplashCallback, error)
            1 -> ResultScrimsDetailsActivity.onParticipantLoadFailed(arg as ResultScrimsDetailsActivity, error)
            else -> GameFragment.onGameTypeStatsError(arg as String?, error)
        }
    }

    override fun onTap(helpVideo: SupportHelpVideo) {
        TicketsActivity.openHelpVideo(arg as TicketsActivity, helpVideo)
    }

    override fun onItemClick(position: Int) {
        AddCoinsFragment.selectPayout(arg as AddCoinsFragment, position)
    }
}
