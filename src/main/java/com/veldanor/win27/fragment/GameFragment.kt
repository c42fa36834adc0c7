/*
 * Builds the home tab. It shows a banner slider with dots, a rotating announcement line, the game
 * types (as a grid of mode sections, a single promoted game card, or a two-column list), the
 * user's recent matches and contact/share links. onCreateView inflates the layout, binds the views
 * through initView and reads the user id. It then either renders from HomeCache or fires five
 * Volley requests whose companion callbacks check isAdded before touching views. A shimmer covers
 * the content until both isDataLoaded and isMinimumTimePassed are true. Two main-looper handlers
 * drive slider auto-scroll and announcement rotation; they start on resume or unhide and stop on
 * pause, hide and onDestroyView.
 */
package com.veldanor.win27.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.activity.GameListActivity
import com.veldanor.win27.activity.MainActivity
import com.veldanor.win27.activity.MyMatchesActivity
import com.veldanor.win27.activity.NotificationActivity
import com.veldanor.win27.adapter.GameTypeAdapter
import com.veldanor.win27.adapter.RecentJoinedMatchAdapter
import com.veldanor.win27.adapter.SliderHomeAdapter
import com.veldanor.win27.common.Config
import com.veldanor.win27.common.Constant
import com.veldanor.win27.common.HomeCache
import com.veldanor.win27.common.Toolbox
import com.veldanor.win27.model.GamePojo
import com.veldanor.win27.model.GameTypeModel
import com.veldanor.win27.model.PlayPojo
import com.veldanor.win27.offers.HomePromoUi
import com.veldanor.win27.offers.OfferManager
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ChatSupportUtils
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.InsetCrop
import com.veldanor.win27.utils.MatchTime
import com.veldanor.win27.utils.MySingleton
import com.facebook.shimmer.ShimmerFrameLayout

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Home tab: banners, announcements, game types, recent matches and contact links.
 */
class GameFragment : Fragment() {
/**
 * Holds the inflated root from onCreateView until onDestroyView sets it back to null. binding
 * throws while it is null, so code that can run after the view is gone (showModes, showSingleGame)
 * reads _view directly instead.
 */
private var _view: View?= null
private val binding: View get() = _view!!
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var shimmerContainer: ShimmerFrameLayout

    private lateinit var recyclerViewGameTypes: RecyclerView
    private lateinit var recyclerRecentMatches: RecyclerView
    private lateinit var recentMatchesEmpty: LinearLayout
    private var recentAdapter: RecentJoinedMatchAdapter? = null
    /**
     * Refilled from scratch on every parse. The adapter never receives this list itself, only a
     * filtered, sorted, trimmed copy made in bindRecentMatches.
     */
    private val recentMatches = ArrayList<PlayPojo>()
    /**
     * Holds only banners whose type is "1". parseBannerData clears it at the start of each parse
     * and hands it to a new SliderHomeAdapter whenever it ends up non-empty.
     */
    private val sliderList = ArrayList<GamePojo>()
    private lateinit var sliderViewPager: ViewPager2
    private lateinit var bannerDots: LinearLayout
    private var sliderPagerAdapter: SliderHomeAdapter? = null
    /**
     * One indicator view per banner, rebuilt by setupDots; null until the first non-empty banner
     * set arrives, and updateDots does nothing while it is null.
     */
    private var dots: Array<ImageView?>? = null

    private lateinit var announceText: TextView
    private val announcementTitles = ArrayList<String>()
    /**
     * Index of the title currently shown in announceText; applyAnnouncements resets it to 0
     * whenever a new list arrives.
     */
    private var announcementPageIndex = 0
    private val announcementHandler = Handler(Looper.getMainLooper())
    private val announcementRunnable = object : Runnable {
        override fun run() {
            // Stops rescheduling once the fragment is detached or fewer than two titles exist, so
            // a single title simply stays on screen.
            if (!isAdded || announcementTitles.size < 2) return
            // Wraps around the list: with three titles the index goes 0, 1, 2, 0.
            announcementPageIndex = (announcementPageIndex + 1) % announcementTitles.size
            announceText.text = announcementTitles[announcementPageIndex]
            // Re-posts itself every 7 s; stopAnnouncementTicker removes the pending post, which
            // ends the loop.
            announcementHandler.postDelayed(this, ANNOUNCEMENT_INTERVAL_MS)
        }
    }

    /**
     * Checked at the top of sliderRunnable, so a run that is already dispatched still stops once
     * stopAutoScroll has cleared the flag.
     */
    private var isAutoScrolling = false
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Time between automatic banner page changes, also used as the first delay after
     * startAutoScroll.
     */
    private val sliderDelay = 5000L

    private lateinit var share: LinearLayout
    private lateinit var whatsappshare: LinearLayout
    private lateinit var instagram: ImageView
    private lateinit var telegram: ImageView
    private lateinit var whatsapp: ImageView
    /**
     * These three contact values stay null until a contact response reports success "1"; the click
     * handlers read them at tap time.
     */
    private var whatsappSt: String? = null
    private var facebookSt: String? = null
    private var instagramFollowSt: String? = null

    private lateinit var session: SessionManager
    private var userId: String? = null
    private var username: String? = null
    private var preferences: SharedPreferences? = null
    private lateinit var notificationCard: LinearLayout
    private lateinit var fragmentContext: Context
    /**
     * SharedPreferences file in which saveCounter writes 0 to the "counter" key.
     */
    private val prefName = "Sky_Winner"

    /**
     * The shimmer is removed only when this flag and isMinimumTimePassed are both true; banner
     * success, banner failure, the 8 s timeout or the no-network path set this one.
     */
    private var isDataLoaded = false
    private var isMinimumTimePassed = false


    override fun onPause() {
        super.onPause()
        // Both loops are halted so no handler post fires while the fragment is paused.
        stopAutoScroll()
        stopAnnouncementTicker()
    }

    override fun onResume() {
        super.onResume()
        // The slider restarts only once the content is visible; before the first reveal,
        // checkAndRevealUi starts it instead.
        if (::nestedScrollView.isInitialized && nestedScrollView.visibility == View.VISIBLE) {
            startAutoScroll()
        }
        // The ticker applies its own conditions (at least two titles, not hidden, resumed), so
        // calling it here is harmless when they are not met.
        startAnnouncementTicker()
        // When the cache is no longer fresh, recent matches are refetched on every resume, but
        // only with a view, a user id and a network connection.
        if (!HomeCache.isFresh() && ::recyclerRecentMatches.isInitialized) {
            if (!userId.isNullOrBlank()) {
                if (ExtraOperations().haveNetworkConnection(fragmentContext)) {
                    loadRecentMatches()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The loops are stopped and the page callback removed before super and before _view is
        // cleared, so no pending post or page event reaches the released view.
        stopAutoScroll()
        stopAnnouncementTicker()
        if (::sliderViewPager.isInitialized) {
            sliderViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        super.onDestroyView()
        _view = null
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for every later context use. The field is lateinit, so any use before onAttach
        // throws.
        fragmentContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView must run before setupRecyclerViews and initListener, because both use the
        // lateinit views that initView assigns.
        _view = inflater.inflate(R.layout.fragment_game, container, false)

        initView()
        setupRecyclerViews()
        initListener()
        // Cache is fresh → render instantly, no spinner
        if (HomeCache.isFresh()) {
            // With a fresh cache, both reveal flags are set at once, so the shimmer disappears in
            // this same call.
            renderFromCache()
            isDataLoaded = true
            isMinimumTimePassed = true
            checkAndRevealUi()
        } else {

            // Both flags start false so the shimmer stays up until data and the minimum display
            // time have both arrived.
            isDataLoaded = false
            isMinimumTimePassed = false

            // Keep the shimmer up for at least 500 ms
            Handler(Looper.getMainLooper()).postDelayed({
                // This post and the 8 s post below are never cancelled; checkAndRevealUi checks
                // isAdded before touching views, so a late run after detach changes only the
                // flags.
                isMinimumTimePassed = true
                checkAndRevealUi()
            }, 500)

            // Safety timeout — hide shimmer after 8s even if data hasn't come
            Handler(Looper.getMainLooper()).postDelayed({
                // Forces the data flag only when no banner response or error has set it yet, for
                // example when every request is still retrying.
                if (!isDataLoaded) {
                    isDataLoaded = true
                    checkAndRevealUi()
                }
            }, 8000)
            // The five requests run in parallel and may complete in any order. Only the banner
            // callbacks set isDataLoaded; the others fill their own sections whenever they land.
            val util = ExtraOperations()
            if (util.haveNetworkConnection(fragmentContext)) {
                loadContactUs()
                loadGameTypes()
                loadAnnouncements()
                loadBanners()
                loadRecentMatches()

            } else {
                Toast.makeText(
                    fragmentContext,
                    "No internet connection", Toast.LENGTH_SHORT
                ).show()
                // Even if no internet, hide shimmer and show empty state
                isDataLoaded = true
                checkAndRevealUi()
                showEmptyRecent()
            }
        }

        notificationCard.setOnClickListener {
            // The stored counter is reset to 0 before the notification screen opens.
            saveCounter()
            startActivity(Intent(fragmentContext, NotificationActivity::class.java))
        }


        return binding
    }


    private fun loadRecentMatches() {
        // Without a user id there is nothing to fetch, so the empty state is shown straight away.
        if (userId.isNullOrBlank()) {
            showEmptyRecent()
            return
        }
        // access_key comes from testsignin(). The server is asked for 5 rows, but
        // bindRecentMatches shows at most HOME_MATCH_ROWS of them.
        val url = Uri.parse(Constant.MY_RECENT_MATCHES_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("limit", "5")
            .toString()

        val request = JsonArrayRequest(
            Request.Method.GET, url, null,
            { response ->
                if (isAdded && activity != null) {
                    parseRecentMatches(response)
                }
            },
            { error -> onRecentMatchesError(this@GameFragment, error) }
        )

        // 15 s initial timeout with one retry; setShouldCache(false) keeps Volley from serving or
        // storing a cached copy of the response.
        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(request)
    }



    private fun parseRecentMatches(response: JSONArray) {
        // The previous result is dropped first, so entries from an earlier load never mix with new
        // ones.
        recentMatches.clear()

        for (i in 0 until response.length()) {
            try {
                // getJSONObject throws for a non-object element; the catch below logs it and skips
                // only that element.
                val data = response.getJSONObject(i)
                val pojo = PlayPojo().apply {
                    id            = data.optString("id", "")
                    // Falls back to id when match_id is absent; optInt fields below default to 0
                    // when missing or not numeric.
                    match_id      = data.optString("match_id", data.optString("id", ""))
                    title         = data.optString("title", "")
                    time          = data.optString("time", "")
                    prize_pool    = data.optInt("prize_pool", 0)
                    // Uses banner as the image when image is missing.
                    image         = data.optString("image", data.optString("banner", ""))
                    per_kill      = data.optInt("per_kill", 0)
                    entry_fee     = data.optInt("entry_fee", 0)
                    entry_type    = data.optString("entry_type", "")
                    version       = data.optString("version", "")
                    map           = data.optString("map", "")
                    is_private    = data.optString("is_private", "")
                    match_type    = data.optString("match_type", "")
                    sponsored_by  = data.optString("sponsored_by", "")
                    match_desc    = data.optString("match_desc", "")
                    match_status  = data.optString("match_status", "")
                    total_joined  = data.optInt("total_joined", 0)
                    joined_status = data.optString("joined_status", "")
                    user_joined   = data.optString("user_joined", "")
                    room_size     = data.optInt("room_size", 0)
                    room_id       = data.optString("room_id", "")
                    room_pass     = data.optString("room_pass", "")
                    rules         = data.optString("rules", "")
                    platform      = data.optString("platform", "")
                    pool_type     = data.optString("pool_type", "")
                    admin_share   = data.optInt("admin_share", 0)
                    game_type     = data.optString("game_type", "")
                    is_cancel     = data.optString("is_cancel", "")
                    cancel_reason = data.optString("cancel_reason", "")
                    slot = data.optInt("slot", 0)
                }
                recentMatches.add(pojo)
            } catch (e: JSONException) {
                Log.e(TAG, "Recent match parse error: ${e.message}")
            }
        }

        bindRecentMatches()
    }

    private fun bindRecentMatches() {
        // Drops cancelled rows, orders the rest with compareRecentMatches and keeps the first 3.
        // Example: 5 rows with one is_cancel "1" give 4 sorted rows, of which 3 are shown.
        val sorted = recentMatches
            .filterNot { it.is_cancel == "1" }
            .sortedWith { o1, o2 -> compareRecentMatches(o1, o2) }
            .take(HOME_MATCH_ROWS)

        // Also covers the case where every returned match was cancelled.
        if (sorted.isEmpty()) {
            showEmptyRecent()
            return
        }

        recentMatchesEmpty.visibility = View.GONE
        recyclerRecentMatches.visibility = View.VISIBLE

        // A fresh list is handed over, so later clearing of recentMatches cannot alter what the
        // adapter shows.
        val list = ArrayList(sorted)
        val existing = recentAdapter
        // The first bind creates the adapter; later binds reuse it through submit.
        if (existing == null) {
            recentAdapter = RecentJoinedMatchAdapter(list,  fragmentContext)
            recyclerRecentMatches.adapter = recentAdapter
        } else {
            existing.submit(list)
            // recentAdapter outlives the view, so after the view is recreated the new RecyclerView
            // has no adapter and must be given the existing one again.
            if (recyclerRecentMatches.adapter !== existing) recyclerRecentMatches.adapter = existing
        }
    }

    private fun showEmptyRecent() {
        // Guards calls made before initView; recentMatchesEmpty is assigned right after this list
        // there, so it is ready too.
        if (!::recyclerRecentMatches.isInitialized) return
        recyclerRecentMatches.visibility = View.GONE
        recentMatchesEmpty.visibility = View.VISIBLE
    }
    private fun setupDots(count: Int) {
        // Old indicators are removed so the row always holds exactly count dots.
        bannerDots.removeAllViews()
        dots = arrayOfNulls(count)
        for (i in 0 until count) {
            dots!![i] = ImageView(fragmentContext).apply {
                // Each dot starts 8 dp square with 4 dp side margins; updateDots(0) below
                // immediately replaces these sizes.
                layoutParams = LinearLayout.LayoutParams(
                    Toolbox.dpToPx(fragmentContext, 8f).toInt(),
                    Toolbox.dpToPx(fragmentContext, 8f).toInt()
                ).apply {
                    setMargins(
                        Toolbox.dpToPx(fragmentContext, 4f).toInt(), 0,
                        Toolbox.dpToPx(fragmentContext, 4f).toInt(), 0
                    )
                }
                setImageDrawable(ContextCompat.getDrawable(fragmentContext, R.drawable.dot_inactive))
            }
            bannerDots.addView(dots!![i])
        }
        // Marks the first dot active. Example: with 4 banners, dot 0 becomes 20 dp wide and dots 1
        // to 3 become 7 dp.
        updateDots(0)
    }

    private fun updateDots(position: Int) {
        val dotList = dots ?: return
        // Positions outside the dot array are ignored, for example a page event that arrives
        // before the dots have been rebuilt.
        if (position < 0 || position >= dotList.size) return
        // The active dot is drawn as a 20 dp pill and the others as 7 dp circles, all 7 dp high
        // with 3 dp margins on each side.
        val activeDotWidthPx = Toolbox.dpToPx(fragmentContext, 20f).toInt()
        val dotWidthPx = Toolbox.dpToPx(fragmentContext, 7f).toInt()
        val dotHeightPx = Toolbox.dpToPx(fragmentContext, 7f).toInt()
        val dotMarginPx = Toolbox.dpToPx(fragmentContext, 3f).toInt()
        for (i in dotList.indices) {
            val dot = dotList[i] ?: continue
            val active = i == position
            // New layout params are set on every dot on each call, so the previously active dot
            // shrinks back.
            dot.layoutParams = LinearLayout.LayoutParams(if (active) activeDotWidthPx else dotWidthPx, dotHeightPx).apply {
                setMargins(dotMarginPx, 0, dotMarginPx, 0)
            }
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    fragmentContext,
                    if (active) R.drawable.dot_active else R.drawable.dot_inactive
                )
            )
        }
    }


    private fun loadBanners() {
        val url = Uri.parse(Constant.LIST_BANNER_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .toString()

        // Both callbacks go through companion functions that check isAdded before using the
        // fragment's views.
        val request = JsonArrayRequest(
            Request.Method.GET, url, null,
            { response -> onBannersResponse(this@GameFragment, response) },
            { error -> onBannersError(this@GameFragment, error) }
        )

        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(request)
    }

    private fun parseBannerData(response: JSONArray) {
        sliderList.clear()
        for (i in 0 until response.length()) {
            try {
                val obj = response.getJSONObject(i)
                val g = GamePojo().apply {
                    id     = obj.optString("id",     "")
                    title  = obj.optString("title",  "")
                    banner = obj.optString("banner", "")
                    url    = obj.optString("url",    "")
                    type   = obj.optString("type",   "")
                }
                // Only entries with type "1" become slider pages; every other type is dropped.
                if ("1" == g.type) sliderList.add(g)
            } catch (e: JSONException) {
                Log.e(TAG, "JSON parsing error: ${e.message}")
            }
        }

        // When no banner qualifies, no adapter or dots are set in this call.
        if (sliderList.isEmpty()) return

        // A new adapter is built on every successful parse, and the dots are rebuilt to match its
        // size.
        sliderPagerAdapter = SliderHomeAdapter(sliderList, fragmentContext)
        sliderViewPager.adapter = sliderPagerAdapter
        setupDots(sliderList.size)
    }

    private fun startAutoScroll() {
        // Clearing first means repeated calls never leave two runnables queued.
        stopAutoScroll()
        // A hidden tab does not scroll; onHiddenChanged starts the loop again when the tab is
        // shown.
        if (isHidden) return
        isAutoScrolling = true
        sliderHandler.postDelayed(sliderRunnable, sliderDelay)
    }
    private fun stopAutoScroll() {
        isAutoScrolling = false
        sliderHandler.removeCallbacks(sliderRunnable)
    }
    private fun startAnnouncementTicker() {
        // Same stop-first rule as the slider. The first rotation comes after 4 s and each later
        // one after 7 s.
        stopAnnouncementTicker()
        if (announcementTitles.size < 2 || isHidden || !isResumed) return
        announcementHandler.postDelayed(announcementRunnable, ANNOUNCEMENT_FIRST_DELAY_MS)
    }

    private fun stopAnnouncementTicker() {
        announcementHandler.removeCallbacks(announcementRunnable)
    }
    private val sliderRunnable = object : Runnable {
        override fun run() {
            // Any of these conditions ends the loop and clears the flag, so no further posts are
            // queued.
            if (!isAutoScrolling || sliderViewPager.adapter == null || !isAdded || activity == null || activity?.isFinishing == true) {
                stopAutoScroll()
                return
            }

            val count = sliderViewPager.adapter?.itemCount ?: 0
            // With an empty adapter the loop ends without rescheduling, until startAutoScroll is
            // called again.
            if (count <= 0) return

            // Wraps to the first page. Example: with 3 banners on page 2, next is (2 + 1) % 3 = 0.
            val next = (sliderViewPager.currentItem + 1) % count
            sliderViewPager.setCurrentItem(next, true)
            // Re-posted only after a successful page change, keeping a steady 5 s rhythm.
            sliderHandler.postDelayed(this, sliderDelay)
        }
    }


    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Runs for both automatic and manual page changes, so the dots always follow the
            // visible page.
            updateDots(position)
        }

    }

    private fun loadGameTypes() {
        val url = Uri.parse(Constant.GAME_TYPE).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .toString()

        // Failures are only logged; isDataLoaded does not depend on this request.
        val request = JsonArrayRequest(
            Request.Method.GET, url, null,
            { response -> onGameTypesResponse(this@GameFragment, response) },
            { error ->
                Log.e(TAG, "Failed to load game types.")
            }
        )
        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(request)
    }

    private fun renderGameTypes(response: JSONArray) {
        val gameTypeList = ArrayList<GameTypeModel>()
        val sections = ArrayList<HomeModesUi.Section>()
        // gameTypeId -> Stats(modes, openMatches)
        val statsMap = HashMap<String, GameTypeAdapter.Stats>()
        var homeView: String? = null

        // Each response object becomes one GameTypeModel. Objects carrying home_view also
        // contribute server-side stats and, when they have a modes array, a mode section.
        for (i in 0 until response.length()) {
            // Elements that are not JSON objects are skipped.
            val obj = response.optJSONObject(i) ?: continue
            val model = GameTypeModel().apply {
                id     = obj.optString("id",     "")
                name   = obj.optString("name",   "")
                image  = obj.optString("image",  "")
                status = obj.optString("status", "")
            }
            gameTypeList.add(model)

            // Groups ride the same request (home_view for the launch layout, counts
            // for the Home card).
            val gameId = model.id.orEmpty()
            if (obj.has("home_view")) {
                if (homeView == null) {
                    // Only the first home_view value met is kept; later objects cannot change the
                    // layout choice.
                    homeView = obj.optString("home_view")
                }
                // Stats and sections are keyed by game type id, so entries with a blank id are
                // left out.
                if (gameId.isNotBlank()) {
                    statsMap[gameId] = GameTypeAdapter.Stats(
                        obj.optInt("mode_count", 0),
                        obj.optInt("open_count", 0)
                    )
                    val modes = obj.optJSONArray("modes")
                    if (modes != null) {
                        sections.add(
                            HomeModesUi.Section(gameId, model.name.orEmpty(), HomeModesUi.parse(modes))
                        )
                    }
                }
            }
        }

        // A new adapter is set on every render. loadGameTypeStats compares against it to drop
        // responses from an earlier render.
        val gameTypeAdapter = GameTypeAdapter(gameTypeList, fragmentContext)
        recyclerViewGameTypes.adapter = gameTypeAdapter

        // No object carried home_view: the mode grid and single card are hidden and each row gets
        // its counts from its own list request.
        if (homeView == null) {
            showModes(emptyList())
            showSingleGame(null, null)
            // Flat games: live modes/opens for each row, after first paint.
            gameTypeList.forEach { loadGameTypeStats(it.id, gameTypeAdapter) }
            return
        }

        // The server-provided counts are applied directly, so no per-row requests are needed in
        // this branch.
        for ((key, value) in statsMap) {
            gameTypeAdapter.setStats(key, value)
        }

        // "modes" lays out every group; any other home_view shows no grid.
        val grouped = showModes(if (homeView == "modes") sections else emptyList())
        // One single game → the panel becomes the Home card, promoted.
        val solo = if (!grouped && gameTypeList.size == 1) gameTypeList[0] else null
        val soloStats = solo?.id?.let { statsMap[it] }
        showSingleGame(solo, soloStats)
    }

    /**
     * Flat-layout games get their live mode/open counts from the list_game call, fired once
     * per row after the game types are shown.
     */
    private fun loadGameTypeStats(
        gameTypeId: String?,
        adapter: GameTypeAdapter
    ) {
        // Rows without an id get no stats request.
        if (gameTypeId.isNullOrBlank()) return
        val url = Uri.parse(Constant.LIST_GAME_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("game_type_id", gameTypeId)
            .build()
            .toString()
        val request = JsonArrayRequest(
            Request.Method.GET, url, null,
            { games ->
                if (!isAdded || recyclerViewGameTypes.adapter !== adapter) return@JsonArrayRequest
                var count = 0
                var opens = 0
                for (i in 0 until games.length()) {
                    val o = games.optJSONObject(i) ?: continue
                    val style = o.optString("type")
                    // Only games of type "0" or "3" count as modes, and only their
                    // active_match_count values are summed. Example: types "0", "3", "1" with
                    // counts 2, 1, 5 give Stats(2, 3).
                    if (style == "0" || style == "3") {
                        count++
                        opens += o.optInt("active_match_count", 0)
                    }
                }
                adapter.setStats(gameTypeId, GameTypeAdapter.Stats(count, opens))
            },
            { error -> onGameTypeStatsError(gameTypeId, error) }
        )
        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(request)
    }

    /**
     * Renders the mode sections into the home slot. Returns true when the grid is showing,
     * in which case the games header and the game type list are hidden.
     */
    private fun showModes(sections: List<HomeModesUi.Section>): Boolean {
        // Returns false when detached or when the layout has no homeModes slot, which leaves the
        // list visible.
        if (!isAdded) return false
        val slot = _view?.findViewById<LinearLayout>(R.id.homeModes) ?: return false
        // A rendering exception clears and hides the slot and is treated as no grid.
        val show = try { HomeModesUi.render(this, slot, sections) } catch (e: Exception) {
            Log.e(TAG, "Modes grid failed: ${e.message}")
            slot.removeAllViews(); slot.visibility = View.GONE; false
        }
        // Zero the first child's top margin so the grid starts flush.
        if (show) {
            (slot.getChildAt(0)?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.topMargin = 0
        }
        // The games header and the list are hidden only while the grid shows.
        _view?.findViewById<View>(R.id.gamesHeader)?.visibility = if (show) View.GONE else View.VISIBLE
        recyclerViewGameTypes.visibility = if (show) View.GONE else View.VISIBLE
        return show
    }

    /**
     * Shows one game type as a card: its artwork, a tint taken from the artwork behind the
     * name, mode count and open matches. Tapping opens its game list. Hidden when no game
     * is given.
     */
    private fun showSingleGame(gt: GameTypeModel?, s: GameTypeAdapter.Stats?) {
        // _view is read directly so a call after onDestroyView returns quietly instead of
        // throwing.
        val root = _view ?: return
        val card = root.findViewById<View>(R.id.gameSingle) ?: return
        // A null game or a blank id hides the card.
        if (gt?.id.isNullOrBlank()) {
            card.visibility = View.GONE
            return
        }
        // Children are clipped to the card's background outline, so the artwork follows its shape.
        card.clipToOutline = true
        // Locale.US keeps the upper-casing independent of the device language.
        card.findViewById<TextView>(R.id.gsName).text = (gt?.name ?: "").trim().uppercase(Locale.US)
        card.findViewById<TextView>(R.id.gsSub).text =
            when (val m = s?.modes) {
                null -> "Tournaments"
                1 -> "1 mode"
                else -> "${m} modes"
            }
        // The OPEN badge is hidden when there are no open matches.
        val open = s?.open ?: 0
        card.findViewById<TextView>(R.id.gsOpen).apply {
            visibility = if (open > 0) View.VISIBLE else View.GONE
            text = "$open OPEN"
        }
        val art = card.findViewById<ImageView>(R.id.gsArt)
        val fade = card.findViewById<View>(R.id.gsFade)
        val img = gt?.image
        if (!img.isNullOrBlank()) {
            // Tint is remembered per artwork.
            val key = "gt_$img"
            GameTint.cached(fragmentContext, key)?.let { GameTint.apply(card, fade, it) }
            // disallowHardwareConfig keeps the bitmap readable, which the tint extraction below
            // requires; InsetCrop(0.05f) is applied as the transform.
            Glide.with(this)
                .load(Config.FILE_PATH_URL + img)
                .transform(InsetCrop(0.05f))
                .disallowHardwareConfig()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure in its normal way.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Drawables that are not bitmaps skip tinting; returning false still lets
                        // Glide put the image into the view.
                        val bmp = (resource as? BitmapDrawable)?.bitmap ?: return false
                        // Extraction failures are swallowed, so the card keeps its current tint.
                        val tint = try { GameTint.extract(bmp) } catch (e: Exception) { null }
                        // The load can finish after the fragment has detached; the tint is then
                        // neither applied nor stored.
                        if (tint != null && isAdded) {
                            GameTint.apply(card, fade, tint)
                            GameTint.remember(fragmentContext, key, tint)
                        }
                        return false
                    }
                })
                .into(art)
        }
        card.setOnClickListener { onSingleGameClick(this@GameFragment, gt, it) }
        // While the card shows, the game type list is hidden.
        recyclerViewGameTypes.visibility = View.GONE
        card.visibility = View.VISIBLE
    }

    private fun loadAnnouncements() {
        // Failures are only logged, which leaves the previous titles and ticker state in place.
        val url = Uri.parse(Constant.ANNOUNCEMENT_URL).buildUpon().appendQueryParameter("access_key", MyApplication.getInstance().testsignin()).build().toString()
        val req = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onAnnouncementsResponse(this@GameFragment, response) },
            {  android.util.Log.e(TAG, "Failed to load announcements.") }
        )
        req.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        req.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(req)
    }

    private fun renderAnnouncements(response: JSONObject) {
        try {
            // Reads the same "Result" array as the network callback; a missing key is logged
            // instead of thrown.
            applyAnnouncements(response.getJSONArray("Result"))
        } catch (e: JSONException) {
            Log.e(TAG, "Announcement cache error: ${e.message}")
        }
    }

    private fun applyAnnouncements(array: JSONArray) {
        announcementTitles.clear()
        // Titles that are missing or blank are left out.
        for (i in 0 until array.length()) {
            val title = array.optJSONObject(i)?.optString("title").orEmpty()
            if (title.isNotBlank()) announcementTitles.add(title)
        }
        // When no title remains, the text keeps whatever it showed before, and the ticker cannot
        // run because it needs two titles.
        if (announcementTitles.isEmpty()) return
        announcementPageIndex = 0
        announceText.text = announcementTitles[0]
        // Begins rotation only when there are at least two titles and the fragment is resumed and
        // visible.
        startAnnouncementTicker()
    }

    private fun loadContactUs() {
        val url = Uri.parse(Constant.CONTACT_US_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin()).build().toString()
        // Sent as a POST with no form fields; the access key travels in the query string.
        val req = object : StringRequest(Request.Method.POST, url,
            { response -> onContactUsResponse(this@GameFragment, response) },
            { android.util.Log.e(TAG, "Contact Us Volley Error") }
        ) {
            public override fun getParams(): MutableMap<String, String> = HashMap()
        }
        req.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        req.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(req)
    }

    private fun renderContactUs(jsonObject: JSONObject) {
        try {
            // Uses the first element of "result". The contact fields change only when success is
            // "1", and missing keys become empty strings through optString.
            val json = jsonObject.getJSONArray("result").getJSONObject(0)
            if (json.getString("success") == "1") {
                whatsappSt = json.optString("whatsapp_no")
                facebookSt = json.optString("messenger_id")
                instagramFollowSt = json.optString("ig_follow")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "ContactUs cache error: ${e.message}")
        }
    }

    private fun renderFromCache() {
        // Network state is checked once here; each section below uses cached JSON when present and
        // otherwise fetches only with a connection.
        val haveNetworkConnection = ExtraOperations().haveNetworkConnection(fragmentContext)

        val banners = HomeCache.banners
        if (banners != null) {
            parseBannerData(banners)
        } else if (haveNetworkConnection) {
            loadBanners()
        }

        val gameTypes = HomeCache.gameTypes
        if (gameTypes != null) {
            renderGameTypes(gameTypes)
        } else if (haveNetworkConnection) {
            loadGameTypes()
        }

        val announcements = HomeCache.announcements
        if (announcements != null) {
            renderAnnouncements(announcements)
        } else if (haveNetworkConnection) {
            loadAnnouncements()
        }

        val contactUs = HomeCache.contactUs
        if (contactUs != null) {
            renderContactUs(contactUs)
        } else if (haveNetworkConnection) {
            loadContactUs()
        }

        val cachedRecentMatches = HomeCache.recentMatches
        if (cachedRecentMatches != null) {
            // Cached recent matches win; the network is then not asked.
            parseRecentMatches(cachedRecentMatches)
            return
        }
        if (haveNetworkConnection) {
            loadRecentMatches()
            return
        }
        // With neither a cache nor a connection, the empty state is shown.
        showEmptyRecent()
    }

    private fun refreshAll(showSwipeIndicator: Boolean) {
        val util = ExtraOperations()
        if (!util.haveNetworkConnection(fragmentContext)) {
            // Without a network, the pull-to-refresh spinner is stopped at once and nothing is
            // cleared.
            if (showSwipeIndicator) swipeRefresh.isRefreshing = false
            Toast.makeText(fragmentContext, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }

        // Wipe cache so all 5 APIs actually call network
        HomeCache.clear()
        // Stopped now and started again by applyAnnouncements once new titles arrive.
        stopAnnouncementTicker()

        loadContactUs()
        loadGameTypes()
        loadAnnouncements()
        loadBanners()
        loadRecentMatches()

        // Fallback that stops the spinner after 8 s; banner success or failure stops it sooner.
        Handler(Looper.getMainLooper()).postDelayed({ stopSwipeIndicator(this@GameFragment) }, 8000)
    }

    private fun checkAndRevealUi() {
        // Runs the reveal only when both flags are set. It can run more than once, and
        // startAutoScroll's stop-first rule prevents duplicate slider loops.
        if (isDataLoaded && isMinimumTimePassed) {
            // activity is checked before requireActivity, so requireActivity cannot throw here.
            if (isAdded && activity != null && !requireActivity().isFinishing) {
                shimmerContainer.stopShimmer()
                shimmerContainer.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
                startAutoScroll()
            }
        }
    }


    private fun initListener() {

        // Each listener forwards to a companion function that receives this fragment.
        swipeRefresh.setOnRefreshListener { onSwipeRefresh(this@GameFragment) }

        binding.findViewById<View>(R.id.btnViewAllMatches).setOnClickListener { onMyMatchesClick(this@GameFragment, it) }
        binding.findViewById<View>(R.id.btnReloadRecent).setOnClickListener { onRecentReloadClick(this@GameFragment, it) }
        share.setOnClickListener { onShareClick(this@GameFragment, it) }
        whatsappshare.setOnClickListener { onWhatsappClick(this@GameFragment, it) }
        telegram.setOnClickListener { onTelegramClick(this@GameFragment, it) }
        instagram.setOnClickListener { onInstagramClick(this@GameFragment, it) }
        whatsapp.setOnClickListener { onChatSupportClick(this@GameFragment, it) }
    }

    private fun initView() {

        // 1. Initialize the Shimmer container first
        shimmerContainer = binding.findViewById(R.id.shimmer_view_container)
        nestedScrollView = binding.findViewById(R.id.nestedScrollView)

        // 2. Start the shimmer and show the loading state immediately
        shimmerContainer.visibility = View.VISIBLE
        shimmerContainer.startShimmer()
        nestedScrollView.visibility = View.GONE

        // 3. Now initialize all other views
        announceText = binding.findViewById(R.id.announceText)
        recyclerViewGameTypes = binding.findViewById(R.id.game_type_rec)
        notificationCard = binding.findViewById(R.id.notificationCard)
        sliderViewPager = binding.findViewById(R.id.sliderViewPager)

        // Unregistered in onDestroyView, so the callback never outlives this view.
        sliderViewPager.registerOnPageChangeCallback(pageChangeCallback)
        bannerDots = binding.findViewById(R.id.bannerDots)
        recyclerRecentMatches = binding.findViewById(R.id.recyclerRecentMatches)
        recentMatchesEmpty = binding.findViewById(R.id.recentMatchesEmpty)


        swipeRefresh = binding.findViewById(R.id.swipeRefresh)
        val primaryColor = ContextCompat.getColor(fragmentContext, R.color.w27_accent_text)
        val secondaryColor = ContextCompat.getColor(fragmentContext, R.color.w27_gold)

        swipeRefresh.setColorSchemeColors(
            primaryColor,
            secondaryColor
        )

// 3️⃣ Background color for swipe circle
        val bgColor = ContextCompat.getColor(fragmentContext, R.color.w27_surface_2)

        swipeRefresh.setProgressBackgroundColorSchemeColor(bgColor)
        share = binding.findViewById(R.id.share)
        whatsappshare = binding.findViewById(R.id.whatsapp_share)
        instagram = binding.findViewById(R.id.instagram)
        telegram = binding.findViewById(R.id.telegram)
        whatsapp = binding.findViewById(R.id.whatsapp)


        // 2️⃣ Setup session
        session = SessionManager(fragmentContext)
        // userId stays null when the session has no "id" entry, and recent matches then show the
        // empty state.
        val userDetails = session.userDetails
        userId = userDetails["id"]
        username = userDetails["username"]

    }

    private fun setupRecyclerViews() {
        recyclerViewGameTypes.run {
            // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned
            // off. The game types use a fixed-size 2-column grid.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(fragmentContext, 2)
        }

        recyclerRecentMatches.run {
            // Not fixed size because the number of recent rows changes between loads.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(fragmentContext)
        }
    }

    private fun saveCounter() {
        // The counter is reset to 0 in the file named by prefName.
        preferences = fragmentContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)

        // Save new value
        preferences?.edit()?.putInt("counter", 0)?.apply()

    }





    /**
     * View model factories receive no creation extras from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops both loops; showing restarts them under the same conditions as onResume.
        if (hidden) {
            stopAutoScroll()
            stopAnnouncementTicker()
            return
        }
        // Resume when home data is ready.
        if (::nestedScrollView.isInitialized && nestedScrollView.visibility == View.VISIBLE) {
            startAutoScroll()
        }
        startAnnouncementTicker()
        // Refresh the promo offers when the tab becomes visible.
        OfferManager.refresh(fragmentContext)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val promo = view.findViewById<View>(R.id.homePromo)
        // Reads the current offers and free match at call time, so it does not matter which of the
        // two sources changed.
        fun paint() = onHomePromoBound(promo)
        // Observed with viewLifecycleOwner, so both observers are removed when the view is
        // destroyed.
        OfferManager.offers.observe(viewLifecycleOwner) { paint() }
        OfferManager.freeMatch.observe(viewLifecycleOwner) { paint() }
    }

    companion object {
        @JvmStatic
        fun onContactUsResponse(fragment: GameFragment, response: String) {
            with(fragment) {
                // A late response after detach is ignored.
                if (!isAdded || activity == null) return
                try {
                    val json = JSONObject(response).getJSONArray("result").getJSONObject(0)
                    if (json.getString("success") == "1") {
                        whatsappSt     = json.optString("whatsapp_no")
                        facebookSt    = json.optString("messenger_id")
                        instagramFollowSt = json.optString("ig_follow")
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Contact Us JSON error: ${e.message}")
                }
            }
        }

        @JvmStatic
        fun onSingleGameClick(fragment: GameFragment, gt: GameTypeModel?, view: View) {
            with(fragment) {
                // Passes the id and name of the tapped game type to the game list screen.
                startActivity(
                    Intent(fragmentContext, GameListActivity::class.java)
                        .putExtra("game_type_id", gt?.id)
                        .putExtra("game_type_name", gt?.name)
                )
            }
        }

        @JvmStatic
        fun onShareClick(fragment: GameFragment, view: View) {
            with(fragment) {
                // The shared text appends the username to the shareContent string resource.
                val title = "${getString(R.string.shareContent)} $username"

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareSub))
                    putExtra(Intent.EXTRA_TEXT, title)
                }

                // A chooser lets the user pick which app receives the text.
                startActivity(Intent.createChooser(shareIntent, "Share using"))
            }
        }

        @JvmStatic
        fun stopSwipeIndicator(fragment: GameFragment) {
            with(fragment) {
                // Called from a delayed post, so it checks attachment and initialization before
                // touching the spinner.
                if (isAdded && ::swipeRefresh.isInitialized) {
                    swipeRefresh.isRefreshing = false
                }
            }
        }

        @JvmStatic
        fun onBannersResponse(fragment: GameFragment, response: JSONArray) {
            with(fragment) {
                // Banners are the request that ends the loading state: success sets isDataLoaded,
                // tries the reveal and stops the refresh spinner.
                if (isAdded && activity != null) {
                    parseBannerData(response)
                    isDataLoaded = true
                    checkAndRevealUi()
                    swipeRefresh.isRefreshing = false
                }
            }
        }

        @JvmStatic
        fun onRecentMatchesError(fragment: GameFragment, error: com.android.volley.VolleyError) {
            with(fragment) {
                if (isAdded && activity != null) {
                    Log.e(TAG, "Recent matches failed: ${error.message}")
                    // A failure shows the empty state instead of leaving stale rows.
                    showEmptyRecent()
                }
            }
        }

        @JvmStatic
        fun onWhatsappClick(fragment: GameFragment, view: View) {
            with(fragment) {
                val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID".toUri()
                    // The intent is limited to that app package, so a missing app raises
                    // ActivityNotFoundException, which is turned into a toast.
                    setPackage("com.whatsapp")
                }

                try {
                    startActivity(whatsappIntent)
                } catch (e: ActivityNotFoundException) {

                    Toast.makeText(fragmentContext, "WhatsApp not installed", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        @JvmStatic
        fun onGameTypesResponse(fragment: GameFragment, response: JSONArray) {
            with(fragment) {
                // Fragment destroyed/detached → never touch views
                if (isAdded && activity != null) {
                    // Skipped after detach because rendering sets adapters and view visibility.
                    renderGameTypes(response)
                }
            }
        }

        @JvmStatic
        fun onTelegramClick(fragment: GameFragment, view: View) {
            with(fragment) {
                try {
                    // An empty Uri is used when no contact value has been loaded; failure to
                    // resolve it shows a toast.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            (facebookSt ?: "").toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(fragmentContext, "Telegram is not installed.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        @JvmStatic
        fun onMyMatchesClick(fragment: GameFragment, view: View) {
            with(fragment) {
                val mainActivity = activity as? MainActivity
                // Inside MainActivity the tab switches in place; anywhere else My Matches opens as
                // its own activity with IS_FROM_MY_CONTEST set.
                if (mainActivity != null) {
                    // stays in MainActivity + switches to My Matches
                    mainActivity.openMyMatchesTab()
                } else {
                    val intent = Intent(fragmentContext, MyMatchesActivity::class.java)
                    intent.putExtra("IS_FROM_MY_CONTEST", true)
                    startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun onBannersError(fragment: GameFragment, error: VolleyError) {
            with(fragment) {
                if (isAdded && activity != null) {
                    // Failure also sets isDataLoaded, so the shimmer does not stay up for the 8 s
                    // timeout.
                    isDataLoaded = true
                    checkAndRevealUi()
                    swipeRefresh.isRefreshing = false
                    Toast.makeText(fragmentContext, "Failed to load banners.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        @JvmStatic
        fun onAnnouncementsResponse(fragment: GameFragment, response: JSONObject) {
            with(fragment) {
                if (!isAdded || activity == null) return
                try {
                    // Same handling as renderAnnouncements, but guarded against a detached
                    // fragment.
                    applyAnnouncements(response.getJSONArray("Result"))
                } catch (e: JSONException) {
                    Log.e(TAG, "Announcements JSON error: ${e.message}")
                }
            }
        }

        @JvmStatic
        fun onInstagramClick(fragment: GameFragment, view: View) {
            with(fragment) {
                try {
                    var uri = Uri.parse(instagramFollowSt ?: "")
                    if (!uri.toString().startsWith("http://") && !uri.toString().startsWith("https://")) {
                        uri = Uri.parse("http://$instagramFollowSt")
                    }
                    val launch = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(launch)
                } catch (ae: Exception) {
                    Toast.makeText(
                        fragmentContext,
                        "No application can handle this request.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        @JvmStatic
        fun onRecentReloadClick(fragment: GameFragment, view: View) {
            with(fragment) {
                // Force instant rotation every time user clicks
                view.animate()
                    .rotationBy(360f)
                    .setDuration(500)
                    .start()

                // Reloads only with a user id and a connection; otherwise the tap does nothing
                // beyond the animation.
                if (!userId.isNullOrBlank()) {
                    if (ExtraOperations().haveNetworkConnection(fragmentContext)) {
                        loadRecentMatches()
                    }
                }
            }
        }

        @JvmStatic
        fun onChatSupportClick(fragment: GameFragment, v: View) {
            with(fragment) {
                // The button is disabled for 1 s, so a double tap cannot start two chat redirects.
                v.isEnabled = false
                ChatSupportUtils.checkAndRedirectToChat(requireActivity(), v)
                Handler(Looper.getMainLooper()).postDelayed({ v.isEnabled = true }, 1000)
            }
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: GameFragment) {
            // Refreshes all home sections and forces an offers refresh alongside.
            fragment.refreshAll(showSwipeIndicator = true)
            OfferManager.refresh(fragment.fragmentContext, true)
        }

        @JvmStatic
        fun onRecentMatchesResponse(fragment: GameFragment, response: JSONArray) = fragment.parseRecentMatches(response)

        @JvmStatic
        fun invokeOffersCallback(invoker: MultiCaseInvoker, offers: List<*>) = invoker.invoke()

        @JvmStatic
        fun invokeFreeMatchCallback(invoker: MultiCaseInvoker, freeMatch: OfferManager.FreeMatch?) = invoker.invoke()

        private const val TAG = "GameFragment"

        /**
         * Binds the best "home" offer and the current free match to the promo view.
         */
        @JvmStatic
        fun onHomePromoBound(promo: View) = HomePromoUi.bind(promo, OfferManager.best("home"), OfferManager.freeMatch.value)

        @JvmStatic
        fun onGameTypeStatsError(gameTypeId: String?, error: VolleyError) {
            // The row keeps the stats it already had; only a log line is written.
            Log.e(TAG, "Game stats failed for $gameTypeId")
        }

        @JvmStatic
        fun compareRecentMatches(o1: PlayPojo, o2: PlayPojo): Int =
                MatchTime.compare(o1.time, o2.time, o1.id, o2.id, false)
        /**
         * The announcement ticker waits 4 s before its first change and 7 s between later ones.
         */
        private const val ANNOUNCEMENT_FIRST_DELAY_MS = 4_000L
        private const val ANNOUNCEMENT_INTERVAL_MS = 7_000L
        /**
         * Maximum number of recent matches shown on the home tab.
         */
        private const val HOME_MATCH_ROWS = 3
    }
}
