package com.veldanor.win27.offers

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.veldanor.win27.MyApplication
import com.veldanor.win27.common.Config
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.MySingleton
import org.json.JSONObject
import java.util.Locale

object OfferManager {

    private const val PREFS = "w27_offers"
    private const val KEY_BODY = "body"
    private const val KEY_UID = "user_id"
    private const val KEY_AT = "received_at"
    private const val KEY_POPUPS = "popups_shown"
    // Minimum gap between offer fetches.
    private const val MIN_REFRESH_MS = 60_000L

    private val _offers = MutableLiveData<List<Offer>>(emptyList())
    val offers: LiveData<List<Offer>> = _offers

    /** Featured match sent by the server. */
    data class FreeMatch(
        val id: Int,
        val title: String,
        val timeMs: Long,
        val matchType: String,
        val map: String,
        val roomSize: Int,
        val joined: Int,
        val gameId: String,
        val gameTitle: String,
        val gameUrl: String,
        val heading: String = "",
        val subheading: String = "",
        val cta: String = "",
        val entryFee: Int = 0,
        val prizePool: Int = 0,
    ) {
        /**
         * Clamped so an overfilled room reads 0; a room of 50 with 52 joined gives 0, not -2.
         */
        val spotsLeft: Int get() = (roomSize - joined).coerceAtLeast(0)
        /** Free entry. */
        val isFree: Boolean get() = entryFee <= 0
    }

    private val _freeMatch = MutableLiveData<FreeMatch?>(null)
    val freeMatch: LiveData<FreeMatch?> = _freeMatch

    private var lastFetch = 0L
    var inFlight = false
    private var restored = false
    // Which user the in-memory store belongs to. The user is re-resolved from
    // SessionManager on every refresh.
    private var fetchedFor = ""

    /** Pull fresh offers. Throttled unless forced. */
    fun refresh(context: Context, force: Boolean = false) {
        val app = context.applicationContext
        // Restore the cached response before any throttle decision.
        restore(app)
        val now = SystemClock.elapsedRealtime()
        // Poll faster while a match is featured.
        val throttle = if (_freeMatch.value != null) 10_000L else MIN_REFRESH_MS
        // Single-flight: skip while a request is already running.
        if (inFlight) return
        // A lastFetch of 0 means nothing has been fetched yet, so the first call is never
        // throttled. With the 10 s throttle, a call 9 s after the last fetch returns.
        if (!force && lastFetch != 0L && now - lastFetch < throttle) return
        val session = SessionManager(app)
        if (!session.isLoggedIn()) return
        val userId = session.getUserDetails()["id"] ?: ""
        if (userId.isBlank()) return
        // A different account than the one this store was fetched for: wipe
        // the previous user's offers, free match and onboarding.
        if (userId != fetchedFor) {
            fetchedFor = userId
            _offers.value = emptyList()
            _freeMatch.value = null
            _onboarding.value = null
        }

        val url = Uri.parse(Config.ADMIN_PANEL_URL + "get_offers/").buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("version_code", "49")
            .build().toString()

        // Both callbacks reset this flag, so it is cleared on success and on error.
        inFlight = true
        val request = StringRequest(
            Request.Method.GET, url,
            { response -> onOffersResponse(app, userId, response) },
            {
                // lastFetch is not updated on failure.
                inFlight = false
            }
        )
        // 10 s timeout with one retry.
        request.retryPolicy = DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(app).addToRequestque(request)
    }

    @JvmStatic
    fun onOffersResponse(app: Context, userId: String, response: String) {
        inFlight = false
        // Set on any successful response, even one that fails to parse, so a bad body is
        // not refetched until the throttle passes.
        lastFetch = SystemClock.elapsedRealtime()
        // Wall-clock time is used here because the offset is compared against the server's
        // wall clock; throttling uses elapsedRealtime instead.
        val parsed = parse(response, System.currentTimeMillis())
        if (parsed != null) {
            _offers.value = parsed
            // Cache the raw body so restore() can paint it later.
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_BODY, response)
                .putString(KEY_UID, userId)
                .putLong(KEY_AT, System.currentTimeMillis())
                .apply()
        }
    }

    private fun parse(body: String, receivedAt: Long): List<Offer>? {
        return try {
            val root = JSONObject(body)
            if (root.optInt("success", 0) != 1) return null
            // Clock-skew correction: offset between server time and device
            // time at the moment the response was received.
            val serverMs = root.optLong("server_time", 0L) * 1000L
            // Example: server_time 1000 s read when the device clock shows 1,005,000 ms gives an
            // offset of -5000, so a match time of 2000 s becomes 2,005,000 ms on the device clock.
            val offset = if (serverMs > 0) serverMs - receivedAt else 0L

            val fmObj = root.optJSONObject("featured_match")
            // The featured match and onboarding are published while parsing, so restore() and a
            // fetch whose body later fails to parse still overwrite them.
            _freeMatch.value = if (fmObj == null) null else
                FreeMatch(
                    id = fmObj.optInt("id"),
                    title = fmObj.optString("title"),
                    timeMs = fmObj.optLong("time", 0L).let { if (it > 0) it * 1000 - offset else 0 },
                    matchType = fmObj.optString("match_type"),
                    map = fmObj.optString("map"),
                    roomSize = fmObj.optInt("room_size"),
                    joined = fmObj.optInt("joined"),
                    gameId = fmObj.optString("game_id"),
                    gameTitle = fmObj.optString("game_title"),
                    gameUrl = fmObj.optString("game_url"),
                    heading = fmObj.optString("heading"),
                    subheading = fmObj.optString("subheading"),
                    cta = fmObj.optString("cta"),
                    entryFee = fmObj.optInt("entry_fee"),
                    prizePool = fmObj.optInt("prize_pool"),
                ).takeIf { fmObj.optInt("id") > 0 }

            val onbObj = root.optJSONObject("onboarding")
            _onboarding.value = if (onbObj == null) null else
                Onboarding(
                    daysLeft = onbObj.optInt("days_left"),
                    freeJoined = onbObj.optBoolean("free_joined"),
                    coinsAdded = onbObj.optBoolean("coins_added"),
                )

            // A successful body with no offers array yields an empty list, not null, so it still
            // replaces the offers and is cached.
            val arr = root.optJSONArray("offers") ?: return ArrayList()
            val out = ArrayList<Offer>()
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                out.add(Offer.from(o, offset))
            }
            out
        } catch (e: Exception) {
            // Null tells the caller to keep the previous offers and skip caching.
            null
        }
    }

    /** Once per process: paint the offers cached by the last fetch. */
    private fun restore(app: Context) {
        if (restored) return
        // Set before any early return, so a missing, foreign or stale cache is still checked only
        // once per process.
        restored = true
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val body = prefs.getString(KEY_BODY, null) ?: return
        // Only serve the cache to the account it was fetched for — if the
        // stored account isn't the current session's account, clear the whole
        // file instead of painting someone else's offers.
        val userId = SessionManager(app).getUserDetails()["id"] ?: ""
        if (userId.isBlank() || prefs.getString(KEY_UID, "") != userId) {
            // This also drops the popup, onboarding-hidden and WhatsApp flags kept in the same
            // file.
            prefs.edit().clear().apply()
            return
        }
        // Marks the store as this user's so the first refresh does not wipe the offers just
        // painted.
        fetchedFor = userId
        // Skip the paint if the cache is older than 6h.
        val at = prefs.getLong(KEY_AT, 0L)
        // 6h is 21,600,000 ms; a zero or missing timestamp counts as no cache.
        if (at <= 0L || System.currentTimeMillis() - at > 6L * 3600_000L) return
        // The stored receive time is passed as receivedAt so the offset is rebuilt as it was when
        // the body arrived.
        val cached = parse(body, at) ?: return
        // Only offers that are still live are painted.
        _offers.value = cached.filter { it.isLive() }
    }

    /** First live offer for a placement, or null. */
    fun best(placement: String): Offer? {
        return (_offers.value ?: emptyList()).firstOrNull { it.isLive() && it.has(placement) }
    }

    /** First live offer with a reward for a placement, or null. */
    fun bestReward(placement: String): Offer? {
        return (_offers.value ?: emptyList()).firstOrNull { it.isLive() && it.hasReward && it.has(placement) }
    }

    // ---- onboarding ----
    data class Onboarding(
        val daysLeft: Int,
        val freeJoined: Boolean,
        val coinsAdded: Boolean,
    )

    private const val KEY_ONB_HIDDEN = "onboarding_hidden"
    private const val KEY_WA = "whatsapp_joined"

    private val _onboarding = MutableLiveData<Onboarding?>(null)
    val onboarding: LiveData<Onboarding?> = _onboarding

    /** Stores the "hidden" flag for the onboarding card. */
    fun hideOnboarding(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_ONB_HIDDEN, true).apply()
        // Setting the same value again still notifies observers. setValue must be called on the
        // main thread.
        _onboarding.value = _onboarding.value // touch so observers re-evaluate
    }

    /** Whether the onboarding card was hidden. */
    fun isOnboardingHidden(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_ONB_HIDDEN, false)
    }

    fun isWhatsAppJoined(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_WA, false)
    }

    fun markWhatsAppJoined(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_WA, true).apply()
        _onboarding.value = _onboarding.value // touch so observers re-evaluate
    }

    /** Forget all offers, the free match, onboarding and the cached file. */
    fun clear(context: Context) {
        _offers.value = emptyList()
        _freeMatch.value = null
        _onboarding.value = null
        // Resetting lastFetch lets the next refresh run at once; fetchedFor and the
        // once-per-process restore flag are left as they are.
        lastFetch = 0L
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }

    /** First live popup offer that hasn't been shown yet, or null. */
    fun popupToShow(context: Context): Offer? {
        val seen = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getStringSet(KEY_POPUPS, emptySet()) ?: emptySet()
        return (_offers.value ?: emptyList()).firstOrNull {
            // The server-side popupSeen flag and the local seen set each hide a popup
            // independently.
            it.isLive() && it.has("popup") && !it.popupSeen && !seen.contains(it.id.toString())
        }
    }

    fun markPopupSeen(context: Context, offer: Offer) {
        val app = context.applicationContext
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The set returned by getStringSet must not be modified in place, so a copy is edited and
        // written back.
        val seen = HashSet(prefs.getStringSet(KEY_POPUPS, emptySet()) ?: emptySet())
        seen.add(offer.id.toString())
        prefs.edit().putStringSet(KEY_POPUPS, seen).apply()

        // Report the event to the server.
        val userId = SessionManager(app).getUserDetails()["id"] ?: ""
        if (userId.isBlank()) return
        val url = Uri.parse(Config.ADMIN_PANEL_URL + "offer_event/").buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("campaign_id", offer.id.toString())
            .appendQueryParameter("event", "popup_seen")
            .build().toString()
        val request = StringRequest(
            Request.Method.GET, url,
            { /* response ignored */ },
            { /* error ignored */ }
        )
        request.retryPolicy = DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(app).addToRequestque(request)
    }

    /** "Xd Yh" for a day or more, HH:MM:SS below that. */
    fun formatLeft(ms: Long): String {
        // Example: 90,061,000 ms gives "1d 1h", and 3,725,000 ms gives "01:02:05".
        val total = ms / 1000
        val d = total / 86400
        val h = (total % 86400) / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        return if (d > 0) "${d}d ${h}h" else String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
    }

    /** lastFetch is not updated on failure. */
    @JvmStatic
    fun onOffersError(error: VolleyError) {
        inFlight = false
    }

    /** Popup-seen errors are ignored. */
    @JvmStatic
    fun onPopupSeenError(error: VolleyError) {
    }
}
