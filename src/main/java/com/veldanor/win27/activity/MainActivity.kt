/*
 * Runs the app's main screen: a shared toolbar, a bottom navigation bar and five tab fragments
 * kept in one container and switched with hide/show so each keeps its view and data. onCreate
 * checks the network, wires the toolbar, session, tabs and support button, then starts network
 * loads. The profile response fills the toolbar and then opens either the favourite-game setup
 * screen or the poster → follow-prompt chain, and a delayed startup check fetches UPI settings and
 * update info. Deep links arrive as `pending_*` intent extras, set directly or replayed from
 * stored preferences, and each handler removes its extra before acting. Companion helpers take the
 * activity as an argument, and a weak static reference lets other screens push balance text into
 * the toolbar.
 */
package com.veldanor.win27.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.common.Config
import com.veldanor.win27.common.Constant
import com.veldanor.win27.fragment.GameFragment
import com.veldanor.win27.fragment.LeaderBoardFragment
import com.veldanor.win27.fragment.MyAccountFragment
import com.veldanor.win27.fragment.MyMatchesFragment
import com.veldanor.win27.fragment.WalletFragment
import com.veldanor.win27.offers.OfferManager
import com.veldanor.win27.offers.OfferUi
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ChatSupportUtils
import com.veldanor.win27.utils.CustomLoaderNew
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton
import com.veldanor.win27.utils.SupabaseAuthUtil
import com.veldanor.win27.utils.WalletConfigUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    // ── Single activity shell hosting bottom-nav fragments ──────────
    // Toolbar + bottom navigation are shared; fragments are shown/hidden in one
    // container so switching tabs is instant.

    // SharedPreferences and Keys
    private val prefName = "Sky_Winner"
    private var customLoader: CustomLoaderNew? = null
    /**
     * Last `cur_balance` integer from a successful profile response. It is written only in
     * onProfileResponse and shown through updateToolbarBalance as a string.
     */
    private var balance = 0
    /**
     * In-memory copy of the `counter` int in the `Sky_Winner` preferences. getCounter loads it and
     * writes it into the toolbar badge, and saveCounter sets both this field and the stored value
     * back to 0.
     */
    var count = 0
    private var subscribeDialog: AlertDialog? = null
    /**
     * Set by the first Back press on the Home tab. A runnable posted 1500 ms later clears it, so
     * only a second press inside that window finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    // Added to track state
    private var isGameSetupLaunched = false


    /**
     * Null until initToolbar runs. renderOffers treats a null toolbar as "views not ready" and
     * returns early.
     */
    private var toolbar: Toolbar? = null
    private var bottomNav: BottomNavigationView? = null

    // Tab fragments
    private var gameFragment: GameFragment? = null
    /**
     * Each tab reference is filled in initFragments, either reused from the FragmentManager by tag
     * or newly created. onWalletReselected can swap the wallet instance later, so code reads these
     * fields each time instead of keeping its own copy.
     */
    private var myMatchesFragment: MyMatchesFragment? = null
    private var leaderboardFragment: LeaderBoardFragment? = null
    private var accountFragment: MyAccountFragment? = null
    private var walletFragment: WalletFragment? = null

    // Views
    private var toolwallet: TextView? = null
    private var tool_name: TextView? = null
    /**
     * Its view tag holds the last profile image path loaded into it, so a repeated profile
     * response with the same path skips a new Glide load.
     */
    private var toolLogo: ImageView? = null
    /**
     * Two sources write this badge: getCounter puts the stored counter into it, and
     * updateUnreadBadge replaces the text and toggles visibility from the server's unread count,
     * whichever runs last.
     */
    private var cart_badge: TextView? = null
    private var toolBalance: LinearLayout? = null

    /**
     * The follow prompt currently on screen. showFollowPrompt dismisses any previous one before
     * replacing it, and onStop dismisses it.
     */
    private var subscribeDialogCustom: Dialog? = null
    /**
     * Only one poster dialog at a time: showPosterDialog returns early while this one is showing.
     */
    private var posterDialog: Dialog? = null
    private var newNotiIcon: android.widget.FrameLayout? = null
    private var unreadBadge: android.widget.TextView? = null

    /**
     * Assigned in initSession. The token fetch, the deep-link handlers and the profile callbacks
     * all dereference it with `!!`, so initSession must run before any of them.
     */
    private var session: SessionManager? = null
    /**
     * Taken from the session's `id` entry in initSession. It is sent as `id` to the profile
     * endpoint and as `user_id` to the unread-count endpoint, and loadNotificationBadge returns
     * when it is null or blank.
     */
    private var id: String? = null
    // Firebase Analytics
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    // -----------------------------------------------------------------------------------------
    // ONCREATE
    // -----------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. CHECK INTERNET
        val extraOperations = ExtraOperations()
        // Without a connection the activity starts NoInternetActivity and returns before
        // setContentView, so none of the views, session fields or tabs exist in that case.
        if (!extraOperations.haveNetworkConnection(applicationContext)) {
            val i = Intent(this, NoInternetActivity::class.java)
            startActivity(i)
            finish()
            return
        }

        // 2. STATUS BAR SETUP
        val window = window
        // The content stays below the status bar. The bar gets the app background colour, and
        // isAppearanceLightStatusBars false gives light status icons.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.w27_bg)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        setContentView(R.layout.activity_main)
        // Tab references must exist before setupBottomNavigation adds the game tab and selects
        // Home.
        initFragments(savedInstanceState)

        customLoader = CustomLoaderNew(this)

        // --- INCREMENT APP OPEN COUNT ---
        incrementAppOpenCount()

        // --- INITIALIZE COMPONENTS ---
        initToolbar()
        // initSession must come after initToolbar and before the `session!!` uses below.
        // getCounter, called right after, also depends on cart_badge from initToolbar.
        initSession()
        // The Home selection made inside leaves the game tab visible. Even if the listener fires,
        // switchFragment returns at once because initFragments already made the game tab the
        // active fragment.
        setupBottomNavigation()
        setupSupportFab()

        // Offers: paint anchors on every fresh state, not just when a fetch landed.
        OfferManager.offers.observe(this) { renderOffers() }

        getCounter()
        MyApplication.getInstance().testsignin()

        // --- LOAD DATA & ACTIONS ---
        loadProfile()
        WalletConfigUtil.fetch(this)

        // Fetch UPI config and check for app updates shortly after launch.
        Handler(Looper.getMainLooper()).postDelayed({ runStartupChecks(this) }, 1200)


        // --- BACK PRESS HANDLER ---
        val handler = Handler(Looper.getMainLooper())
        // One runnable is shared by every Back press. removeCallbacks before each postDelayed
        // keeps only one pending reset, so a third quick press restarts the 1500 ms window.
        val runnable = Runnable { doubleBackToExitPressedOnce = false }

        // Cache a Supabase access token early for logged-in users.
        if (session!!.isLoggedIn()) {
            // Both callbacks are empty, so neither the token nor an error is used here.
            SupabaseAuthUtil.fetchTokenSilently(this, session!!, object : SupabaseAuthUtil.TokenCallback {
                override fun onSuccess(token: String) {}
                override fun onError(error: String) {}
            })
        }


        // Back is resolved in this order: pop the active tab's child stack, else return to Home
        // from any other tab, else ask for a second press within 1500 ms before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Inner fragment history pushed on top of a tab is owned by that tab's
                // child container — pop it first.
                val current = activeFragment!!
                if (hasChildBackStack(current)) {
                    current.childFragmentManager.popBackStack()
                    return
                }
                if (activeFragment !== gameFragment) {
                    bottomNav!!.selectedItemId = R.id.nav_home
                    return
                }
                if (doubleBackToExitPressedOnce) {
                    finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                Toast.makeText(this@MainActivity, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1500)
            }
        })

        // Initialize Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The replay runs first because it writes the same `pending_*` extras into the current
        // intent that the three handlers below read.
        replayPendingDeepLink()
        handleRoomReadyDeepLink(intent)
        handleGameMatchListDeepLink(intent)
        handleScreenDeepLink(intent)

        // Android 13+ requires runtime post-notification permission for FCM banners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // Posted to the decor view so the request is made after the first layout pass. It is
            // skipped if the activity is already finishing or destroyed by then.
            window.decorView.post {
                if (!isFinishing && !isDestroyed) {
                    requestPermissions(
                        arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                        1077
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because replayPendingDeepLink writes extras into `intent`, which
        // would otherwise still be the original launch intent.
        setIntent(intent)
        replayPendingDeepLink()
        handleRoomReadyDeepLink(intent)
        handleGameMatchListDeepLink(intent)
        handleScreenDeepLink(intent)
    }


    // -----------------------------------------------------------------------------------------
    // OPEN DEEP LINK SENT FROM FCM
    // -----------------------------------------------------------------------------------------

    // Re-emits a stored deep link into the intent once the user is logged in, while it is
    // still fresh (30 min). Older ones are dropped, never silently applied hours later.
    private fun replayPendingDeepLink() {
        // While logged out, the stored link stays in preferences until a logged-in pass consumes
        // or drops it.
        if (!session!!.isLoggedIn()) return
        val prefs = getSharedPreferences("PendingDeepLinkPrefs", MODE_PRIVATE)
        val type = prefs.getString("type", null).orEmpty()
        if (type.isEmpty()) return
        // Example: a link stored 10 minutes ago gives ageMs 600000, under the 1800000 ms limit, so
        // it replays. With no `ts` stored the age is the whole epoch time, and the first test
        // marks it expired anyway.
        val ageMs = System.currentTimeMillis() -
                prefs.getLong("ts", 0)
        val expired = prefs.getLong("ts", 0) == 0L ||
                ageMs > 1800000L
        // Snapshot before clearing: apply() empties the in-memory values right away.
        val saved = prefs.all
        // Clearing happens before the expiry and type checks, so expired links, unknown types and
        // links with a bad id are all discarded as well.
        prefs.edit().clear().apply()  // consumed once handled or dropped
        if (expired) return
        when (type) {
            // These open through handleScreenDeepLink.
            "leaderboard", "wallet", "add_coins", "reward_code" ->
                intent.putExtra("pending_screen", type)
            "room_ready" -> {
                // Values come from the snapshot taken before clearing. A non-String entry becomes
                // empty through `as?`. A blank or literal "null" match id returns here, so no room
                // extras are added.
                val matchId = (saved["match_id"] as? String).orEmpty()
                if (matchId.isBlank() || matchId.equals("null", ignoreCase = true)) return
                intent.putExtra("pending_match_id", matchId)
                intent.putExtra("pending_match_title",
                    (saved["match_title"] as? String).orEmpty())
                intent.putExtra("pending_room_id",
                    (saved["room_id"] as? String).orEmpty())
                intent.putExtra("pending_room_pass",
                    (saved["room_pass"] as? String).orEmpty())
            }
            "game_match_list" -> {
                // Same rule as the room case: a blank or "null" game id adds nothing, and the
                // title and image URL fall back to empty strings.
                val gameId = (saved["game_id"] as? String).orEmpty()
                if (gameId.isBlank() || gameId.equals("null", ignoreCase = true)) return
                intent.putExtra("pending_game_id", gameId)
                intent.putExtra("pending_game_title",
                    (saved["game_title"] as? String).orEmpty())
                intent.putExtra("pending_game_url",
                    (saved["game_url"] as? String).orEmpty())
            }
        }
    }

    // Opens the match list for a numeric game id, only if the session is logged in.
    private fun handleGameMatchListDeepLink(intent: Intent?) {
        intent ?: return
        val gameId = intent.getStringExtra("pending_game_id") ?: return
        if (gameId.isBlank() || gameId.equals("null", ignoreCase = true)) return
        // Only digit-only ids pass. "42" opens; "42a", "-1" or "4 2" return here with the extra
        // left in the intent.
        if (!gameId.matches(Regex("^\\d+$"))) return

        // Once a valid id is seen, the extra is removed even for a logged-out user, so the same
        // intent cannot open the list twice.
        intent.removeExtra("pending_game_id")
        if (!session!!.isLoggedIn()) return

        val gameName = intent.getStringExtra("pending_game_title").orEmpty()
        val gameImage = intent.getStringExtra("pending_game_url").orEmpty()

        // Posted so the launch happens after the current frame. It is reached from both onCreate
        // and onNewIntent.
        window.decorView.post { openMatchActivity(this, gameId, gameName, gameImage) }
    }

    // For deep links coming from a Room_Ready push notification: opens the room screen
    // for a numeric match id, only if the session is logged in.
    private fun handleRoomReadyDeepLink(intent: Intent?) {
        intent ?: return
        val matchId = intent.getStringExtra("pending_match_id") ?: return
        if (matchId.isBlank() || matchId.equals("null", ignoreCase = true)) return
        if (!matchId.matches(Regex("^\\d+$"))) return

        intent.removeExtra("pending_match_id")
        if (!session!!.isLoggedIn()) return

        val title = intent.getStringExtra("pending_match_title").orEmpty()
        val roomId = intent.getStringExtra("pending_room_id").orEmpty()
        val roomPass = intent.getStringExtra("pending_room_pass").orEmpty()

        // The room id/pass from the notification go in with placeholder match details.
        val openRoom = Intent(this, RoomAuthActivity::class.java).apply {
            // ID_KEY and MATCH__KEY both carry the match id, and Title_KEY carries the title from
            // the push, empty if absent.
            putExtra("ID_KEY", matchId)
            putExtra("MATCH__KEY", matchId)
            putExtra("Title_KEY", title)
            putExtra("ROOM_ID_KEY", roomId)
            putExtra("ROOM_PASS_KEY", roomPass)
            putExtra("BACK_TAG_KEY", "details")
            putExtra("JOINED_STATUS_KEY", "joined")
            putExtra("USER_JOINED_KEY", "1")
            putExtra("IS_CANCELED_KEY", "0")
            putExtra("CANCELED_DESC_KEY", "")
            putExtra("Match_Type_KEY", "Solo")
            putExtra("Entry_Type_KEY", "Free")
            putExtra("Match_Status_KEY", "1")
            putExtra("Private_Status_KEY", "no")
            putExtra("Version_KEY", "")
            putExtra("Map_KEY", "")
            putExtra("Rules_KEY", "")
            putExtra("TopImage_KEY", "")
            putExtra("StartTime_KEY", "")
            putExtra("PrizePool_KEY", "")
            putExtra("SpectateURL_KEY", "")
            putExtra("PLATFORM_KEY", "")
            putExtra("POOL_TYPE_KEY", "0")
            putExtra("SECRET_CODE_KEY", "")
            putExtra("EntryFee_KEY", 0)
            putExtra("PerKill_KEY", 0)
            putExtra("WinPrize_KEY", 0)
            putExtra("ROOM_SIZE_KEY", 100)
            putExtra("TOTAL_JOINED_KEY", 1)
            putExtra("ADMIN_SHARE_KEY", 0)
            putExtra("SLOT_KEY", 0)
        }
        // Unlike the game-list and screen handlers, this one starts the activity directly instead
        // of posting it to the decor view.
        startActivity(openRoom)
    }

    /**
     * Reads `pending_screen`, removes it even when logged out, and lets navigateToScreen map the
     * name. Names that navigateToScreen does not list do nothing.
     */
    private fun handleScreenDeepLink(intent: Intent?) {
        intent ?: return
        val screen = intent.getStringExtra("pending_screen") ?: return
        if (screen.isBlank()) return
        intent.removeExtra("pending_screen")
        if (!session!!.isLoggedIn()) return

        window.decorView.post { navigateToScreen(this, screen) }
    }

    /**
     * Keeps two counters with different lifetimes. `appOpenCount` goes back to 0 whenever
     * checkAndShowPoster shows a poster, while `lifetimeOpens` only grows and gates the follow
     * prompts.
     */
    private fun incrementAppOpenCount() {
        val posterPrefs = getSharedPreferences("PosterPrefs", MODE_PRIVATE)
        val currentCount = posterPrefs.getInt("appOpenCount", 0)
        posterPrefs.edit().putInt("appOpenCount", currentCount + 1).apply()

        // Lifetime open counter — drives the follow-us prompts.
        val followPrefs = getSharedPreferences("FollowPromptPrefs", MODE_PRIVATE)
        val lifetime = followPrefs.getInt("lifetimeOpens", 0)
        followPrefs.edit().putInt("lifetimeOpens", lifetime + 1).apply()
    }


    // -----------------------------------------------------------------------------------------
    // INITIALISATION
    // -----------------------------------------------------------------------------------------

    private fun initFragments(savedInstanceState: Bundle?) {
        // Recreation-safe fragment references: reuse the instances the FragmentManager
        // restored by tag, otherwise create fresh ones.
        val fm = supportFragmentManager
        // `as?` with the elvis operator means a missing tag, or a fragment of another type under
        // that tag, gives a new instance.
        gameFragment = fm.findFragmentByTag(TAG_GAME) as? GameFragment ?: GameFragment()
        myMatchesFragment = fm.findFragmentByTag(TAG_MY_MATCHES) as? MyMatchesFragment
            ?: MyMatchesFragment()
        leaderboardFragment = fm.findFragmentByTag(TAG_LEADERBOARD) as? LeaderBoardFragment
            ?: LeaderBoardFragment()
        accountFragment = fm.findFragmentByTag(TAG_ACCOUNT) as? MyAccountFragment
            ?: MyAccountFragment()
        // The wallet tab is built through newWalletFragment so that a new instance also gets its
        // `isFrom` argument.
        walletFragment = fm.findFragmentByTag(TAG_WALLET) as? WalletFragment ?: newWalletFragment()
        // The game tab always starts as the active tab, even after recreation when another tab was
        // showing. The block below makes the visible fragments match that.
        activeFragment = gameFragment

        if (savedInstanceState != null) {
            // Re-establish visibility with hide/show only: every restored tab but the
            // game tab is hidden, and the game tab is shown.
            val tx = fm.beginTransaction()
            // Only added, visible fragments need hiding; fragments that were never added are left
            // alone.
            listOf(myMatchesFragment!!, leaderboardFragment!!,
                accountFragment!!, walletFragment!!
            ).filter { it.isAdded && !it.isHidden }.forEach { tx.hide(it) }
            if (gameFragment!!.isAdded) tx.show(gameFragment!!)
            tx.commit()
        }
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.my_wallet_appbar)
        toolBalance = toolbar!!.findViewById(R.id.toolbalance)

        toolLogo = toolbar!!.findViewById(R.id.tool_logo)
        toolwallet = toolbar!!.findViewById(R.id.toolwallet)
        // Static mirror of the live balance view so other screens can keep it in sync.
        toolwalletRef = java.lang.ref.WeakReference(toolwallet)

        newNotiIcon = toolbar!!.findViewById(R.id.newNotiIcon)
        cart_badge = toolbar!!.findViewById(R.id.cart_badge)
        // The view is disabled before the redirect starts, which blocks repeated taps. Nothing in
        // this class enables it again; the view is handed to checkAndRedirectToChat.
        toolbar!!.findViewById<android.view.View?>(R.id.toolSupport)?.setOnClickListener { v ->
            v.isEnabled = false
            ChatSupportUtils.checkAndRedirectToChat(this, v)
        }
        tool_name = toolbar!!.findViewById(R.id.tool_name)
        // A separate SessionManager is built here because `session` is still null: initToolbar
        // runs before initSession. A blank or literal "null" username leaves the layout text until
        // loadProfile sets `user_name`.
        val savedUsername = com.veldanor.win27.session.SessionManager(applicationContext).getUserDetails()["username"]
            ?.takeIf { it.isNotBlank() && it != "null" }
        if (savedUsername != null) tool_name!!.text = savedUsername


        toolBalance!!.setOnClickListener(View.OnClickListener {
            val intent = Intent(applicationContext, MyWalletActivity::class.java)
            startActivity(intent)
        })
        // Opens the wallet screen straight to its ADD_COINS fragment, the same extra that
        // navigateToScreen uses for `add_coins`.
        toolbar!!.findViewById<android.view.View>(R.id.toolAddCoins).setOnClickListener {
            val intent = Intent(applicationContext, MyWalletActivity::class.java)
            intent.putExtra("OPEN_FRAGMENT", "ADD_COINS")
            startActivity(intent)
        }
        newNotiIcon!!.setOnClickListener(View.OnClickListener {
            val intent = Intent(applicationContext, NotificationsCenterActivity::class.java)
            startActivity(intent)
        })
        toolLogo!!.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@MainActivity, MyProfileActivity::class.java)
            startActivity(intent)
        })
    }

    // ── Tab fragments + lazy navigation ─────────────────────────────
    // All five tabs are created once and toggled with show/hide; the game tab is added
    // up front, the others on first open.
    private var activeFragment: androidx.fragment.app.Fragment? = null

    // ── Bottom navigation setup ─────────────────────────────────────
    private fun setupBottomNavigation() {
        bottomNav = findViewById(R.id.bottom_navigation)

        // Only the game tab is added up front; the other tabs are added dynamically
        // on first open.
        if (!gameFragment!!.isAdded) {
            // Guarded by isAdded so that, after recreation, a game fragment restored by the
            // FragmentManager is not added a second time.
            supportFragmentManager.beginTransaction()
                .add(R.id.mainContainer, gameFragment!!, TAG_GAME)
                .commit()
        }

        bottomNav!!.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }

        // Re-tapping the active Wallet tab clears its inner navigation and returns to
        // the wallet root.
        bottomNav!!.setOnItemReselectedListener { item -> onWalletReselected(item) }

        // Default open: Home.
        bottomNav!!.selectedItemId = R.id.nav_home
    }

    // Routes a bottom-nav tab selection to its tab fragment, adding it the first time
    // (see switchFragment). Always handled.
    private fun onBottomNavItemSelected(item: android.view.MenuItem): Boolean {
        // Any item id other than the four listed, including nav_home, maps to the game tab.
        val target = when (item.itemId) {
            R.id.nav_account -> accountFragment!!
            R.id.nav_leaderboard -> leaderboardFragment!!
            R.id.nav_my_matches -> myMatchesFragment!!
            R.id.nav_wallet -> walletFragment!!
            else -> gameFragment!!
        }
        switchFragment(target)
        // Returning true lets the navigation view mark the item as selected.
        return true
    }

    // Re-tapping the active Wallet tab pops its inner stack, or, when there is none,
    // replaces the wallet with a fresh instance.
    private fun onWalletReselected(item: android.view.MenuItem) {
        if (item.itemId != R.id.nav_wallet) return
        val wallet = walletFragment!!
        // Pops the Wallet tab's own inner stack back to the wallet root.
        if (hasChildBackStack(wallet)) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning the tab to the
            // wallet root in one step.
            wallet.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return
        }
        // The replacement needs a transaction, so it is skipped when the wallet is not added or
        // state has already been saved.
        if (!wallet.isAdded || supportFragmentManager.isStateSaved) return
        // The old instance is removed rather than hidden. The new one reuses TAG_WALLET, so
        // initFragments finds it after recreation.
        val fresh = newWalletFragment()
        supportFragmentManager.beginTransaction()
            .remove(walletFragment!!)
            .add(R.id.mainContainer, fresh, TAG_WALLET)
            .commit()
        // Both fields are updated right after commit, so later tab switches, Back presses and
        // reselects work on the new instance.
        walletFragment = fresh
        activeFragment = fresh
    }

    // Whether a tab fragment currently has pushed screens in its child back stack —
    // those own the Back button so it pops them instead of exiting.
    private fun hasChildBackStack(fragment: androidx.fragment.app.Fragment): Boolean =
        fragment.isAdded && fragment.childFragmentManager.backStackEntryCount > 0

    // Show one tab fragment, hiding the current one, then sync toolbar + FAB.
    // `replace` would rebuild the fragment view and reload its data; this keeps both
    // alive.
    private fun switchFragment(targetFragment: androidx.fragment.app.Fragment) {
        if (targetFragment === activeFragment) return
        // Never commit a transaction after onSaveInstanceState.
        if (supportFragmentManager.isStateSaved) return
        val tx = supportFragmentManager.beginTransaction()
        // hide is applied only to an added fragment, since there is nothing to hide on one that
        // was never added.
        if (activeFragment!!.isAdded) tx.hide(activeFragment!!)
        if (!targetFragment.isAdded) {
            // A tab opened for the first time is added with its tag so initFragments can find it
            // by that tag after recreation.
            tx.add(R.id.mainContainer, targetFragment, tagFor(targetFragment))
        } else {
            tx.show(targetFragment)
        }
        tx.commit()
        // Set right after the asynchronous commit is scheduled, so the Back handler and
        // renderOffers see the new tab at once.
        activeFragment = targetFragment

        // Re-bind the offer anchors for the new tab.
        renderOffers()

        // The shared toolbar stays put on every tab; only the support FAB hides on the leaderboard.
        toolbar?.visibility = android.view.View.VISIBLE
        // Safe call because fabSupport is assigned in setupSupportFab, which onCreate calls after
        // setupBottomNavigation.
        fabSupport?.visibility = if (targetFragment === leaderboardFragment)
            android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * `when` compares against the current field values, so a swapped wallet instance still gets
     * TAG_WALLET. Any fragment that matches none of the four is tagged as the game tab.
     */
    private fun tagFor(f: androidx.fragment.app.Fragment): String = when (f) {
        myMatchesFragment -> TAG_MY_MATCHES
        leaderboardFragment -> TAG_LEADERBOARD
        walletFragment -> TAG_WALLET
        accountFragment -> TAG_ACCOUNT
        else -> TAG_GAME
    }

    // ── Support FAB → support chat ────────────────────
    private var fabSupport: com.google.android.material.floatingactionbutton.FloatingActionButton? = null

    private fun setupSupportFab() {
        fabSupport = findViewById(R.id.fab_support)
        // Same behaviour as the toolbar support icon: the tapped view is disabled and passed to
        // the chat redirect.
        fabSupport!!.setOnClickListener { v ->
            v.isEnabled = false
            ChatSupportUtils.checkAndRedirectToChat(this, v)
        }
    }

    // Shared helper to build the Wallet tab, flagged as launched from MainActivity.
    private fun newWalletFragment(): WalletFragment {
        // Both the first wallet tab and every replacement made on reselect get `isFrom` =
        // "MainActivity" here.
        val wf = WalletFragment()
        wf.arguments = Bundle()
        wf.arguments!!.putString("isFrom", "MainActivity")
        return wf
    }


    // -----------------------------------------------------------------------------------------
    // SESSION & USER LOGIC
    // -----------------------------------------------------------------------------------------

    private fun initSession() {
        // Reads the user details once. Only `id` is kept in a field; the session object is kept
        // for later reads and writes.
        session = SessionManager(applicationContext)
        val user = session!!.getUserDetails()
        id = user["id"]
        com.veldanor.win27.utils.FcmTokenSync.sync(this)
    }

    private fun loadProfile() {
        if (!ExtraOperations().haveNetworkConnection(applicationContext)) {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }

        val builder = Uri.parse(Constant.GET_PROFILE_URL).buildUpon()
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        builder.appendQueryParameter("id", id)

        val myGetUrl = builder.toString()

        // Both outcomes go to the activity's own handlers with the support URL that the
        // session-expired dialog opens.
        val stringRequest = StringRequest(myGetUrl,
                { response ->
                    onProfileResponse(this@MainActivity, SUPPORT_CHAT_URL, response)
                },
                { error -> onProfileError(SUPPORT_CHAT_URL, error) }
        )

        // 15 s timeout with Volley's default retry count and backoff multiplier. Caching is off,
        // so every call reaches the server.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        stringRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(stringRequest)
    }

    private fun onProfileResponse(activity: MainActivity, url: String, response: String?) {
        // A body equal to "403 Forbidden" after trimming whitespace and control characters is
        // treated like an HTTP 403 or 404 error: the session-expired dialog opens and nothing else
        // runs.
        if (response!!.trim { it <= ' ' } == "403 Forbidden") {
            activity.showErrorDialog(url)
            return
        }

        try {
            val outerObject = JSONObject(response)
            // The response must look like {"result":[{...}]}. Fields are stored in order, so an
            // exception partway through (missing key, wrong type) keeps the values already written
            // and skips the rest through the catch.
            val resultArray = outerObject.getJSONArray("result")
            val json_data = resultArray.getJSONObject(0)
            val success = json_data.getString("success")
           
            // Any `success` value other than "1" is ignored without feedback.
            if (success == "1") {
                activity.balance = json_data.getInt("cur_balance")
                val kycStatus = json_data.getString("kyc_status")

                // Logic to save session data
                activity.session!!.setstringdata("kyc", kycStatus)
                activity.session!!.setstringdata("is_block", json_data.getString("is_block"))
                activity.session!!.setstringdata("status", json_data.getString("status"))

                // Goes through the static updateToolbarBalance, so lastBalance is updated too and
                // the text gets en-IN grouping.
                updateToolbarBalance(activity.balance.toString())
                activity.tool_name!!.text = json_data.getString("user_name")

                val profile = json_data.getString("user_profile")
                // contains("null") skips both a null profile value and any path that contains the
                // text "null".
                if (!profile.contains("null")) {
                    val path = Config.FILE_PATH_URL + profile
                    // Example: the same path arriving twice equals the tag set by the first load,
                    // so Glide is not called again and the image does not flicker back to the
                    // placeholder.
                    if (path != activity.toolLogo!!.tag) {
                        val loadGlide = com.bumptech.glide.Glide.with(activity)
                                .load(path)
                                .placeholder(R.drawable.ic_logo)
                        loadGlide.into(activity.toolLogo!!)
                        activity.toolLogo!!.tag = path
                    }
                }

                // --- Default favorite game + PUBG credentials ---
                val favGame = json_data.optString("fav_game", "")
                val defaultPubgId = json_data.optString("default_pubg_id", "")
                val defaultPubgUid = json_data.optString("default_pubg_uid", "")
                
                // Save to session
                activity.session!!.setstringdata("fav_game", favGame)
                activity.session!!.setstringdata("pubg_id", defaultPubgId)
                activity.session!!.setstringdata("pubg_uid", defaultPubgUid)

                // Check if we need to show ChooseFavouriteGameActivity
                // Logic: IF (favGame OR pubgId OR uid) is null/empty -> Show screen
                val isFavGameMissing = favGame.isEmpty() || favGame.equals("null", ignoreCase = true)
                val isPubgIdMissing = defaultPubgId.isEmpty() || defaultPubgId.equals("null", ignoreCase = true)
                val isPubgUidMissing = defaultPubgUid.isEmpty() || defaultPubgUid.equals("null", ignoreCase = true)

                // Missing means empty or "null", in any case. If any of the three is missing,
                // ChooseFavouriteGameActivity opens once per activity instance and the poster and
                // follow chain is skipped, so that chain runs only when all three are present.
                if (isFavGameMissing || isPubgIdMissing || isPubgUidMissing) {
                    if (!activity.isGameSetupLaunched) {
                        activity.isGameSetupLaunched = true
                        val intent = Intent(activity, ChooseFavouriteGameActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        activity.startActivity(intent)
                    }
                } else {
                    // Profile is complete. Proceed to poster check with subscribe flow callback.
                    activity.checkAndShowPoster {
                        // The follow prompt runs only when no poster is shown, passed in as the
                        // poster check's continuation.
                        activity.showSubscribeDialogOnce()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only 403 and 404 responses open the session-expired dialog. Timeouts and other failures,
     * where networkResponse is null, show a generic toast.
     */
    private fun onProfileError(url: String?, error: VolleyError) {
        val networkResponse = error.networkResponse
        if (networkResponse != null && networkResponse.statusCode == 403 ||
                networkResponse != null && networkResponse.statusCode == 404) {
            showErrorDialog(url)
        } else {
            Toast.makeText(applicationContext, "An error occurred. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    // -----------------------------------------------------------------------------------------
    // APP UPDATE CHECK
    // -----------------------------------------------------------------------------------------

    private fun loadUpdate() {
        // Reached only from runStartupChecks. The response goes to handleUpdateResponse, and
        // network errors are only logged.
        if (!ExtraOperations().haveNetworkConnection(applicationContext)) {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }
        val builder = Uri.parse(Constant.UPDATE_APP_URL).buildUpon()
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        val myGetUrl = builder.toString()
        val stringRequest = StringRequest(
            myGetUrl,
            { response -> handleUpdateResponse(this, response) },
            { error ->
                error.printStackTrace()
            }
        )
        stringRequest.setRetryPolicy(DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        stringRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(stringRequest)
    }


    // -----------------------------------------------------------------------------------------
    // CHECK POSTER DIALOG LOGIC
    // -----------------------------------------------------------------------------------------
    private fun checkAndShowPoster(onNotShown: () -> Unit) {
        // Reads the `poster` node once. onNotShown is the continuation, the follow prompt, and it
        // runs on every path that does not show the poster, including a cancelled read, but never
        // after the activity has finished.
        val database = FirebaseDatabase.getInstance()
        val posterRef = database.getReference("poster")

        posterRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (isFinishing || isDestroyed) return
                if (snapshot.exists()) {
                    // Fetch Firebase values
                    val enabled = snapshot.child("enabled").getValue(Boolean::class.java) ?: false
                    val imageUrl = snapshot.child("image_url").getValue(String::class.java)
                    val redirectUrl = snapshot.child("on_click_redirect_url").getValue(String::class.java)
                    val cutDialogOption = snapshot.child("cut_dialog_option").getValue(Boolean::class.java) ?: false
                    val showEveryXHours = snapshot.child("show_every_x_hours").getValue(Int::class.java) ?: 0
                    val minAppOpens = snapshot.child("min_app_opens").getValue(Int::class.java) ?: 0
                    val startTimestamp = snapshot.child("start_timestamp").getValue(Long::class.java)
                    val endTimestamp = snapshot.child("end_timestamp").getValue(Long::class.java)

                    // A disabled poster or an empty image URL skips straight to the continuation
                    // without touching the stored counters.
                    if (!enabled || TextUtils.isEmpty(imageUrl)) {
                        onNotShown()
                        return
                    }

                    val posterPrefs = getSharedPreferences("PosterPrefs", MODE_PRIVATE)
                    val lastShownTime = posterPrefs.getLong("lastPosterShownTime", 0)
                    val currentAppOpenCount = posterPrefs.getInt("appOpenCount", 0)
                    val currentTime = System.currentTimeMillis()

                    // 1. Check Show Every X Hours
                    var canShowByTime = true
                    // Example: with show_every_x_hours 6 and the last show 5 h ago, toHours gives
                    // 5, which is under 6, so it is blocked. A stored time of 0 (never shown)
                    // always passes.
                    if (showEveryXHours > 0) {
                        val timePassed = currentTime - lastShownTime
                        val hoursPassed = TimeUnit.MILLISECONDS.toHours(timePassed)
                        if (lastShownTime > 0 && hoursPassed < showEveryXHours) {
                            canShowByTime = false
                        }
                    }

                    // 2. Check Min App Opens
                    var canShowByOpens = true
                    // Example: with min_app_opens 3 and appOpenCount 2 the poster is blocked. Each
                    // launch adds one through incrementAppOpenCount until the count reaches 3.
                    if (minAppOpens > 0 && currentAppOpenCount < minAppOpens) {
                        canShowByOpens = false
                    }

                    // 3. Check Start and End Timestamp
                    var isWithinDateRange = true
                    // Both bounds are compared with currentTimeMillis, so they are epoch
                    // milliseconds, and either one may be absent.
                    if (startTimestamp != null && currentTime < startTimestamp) {
                        isWithinDateRange = false
                    }
                    if (endTimestamp != null && currentTime > endTimestamp) {
                        isWithinDateRange = false
                    }

                    if (canShowByTime && canShowByOpens && isWithinDateRange) {
                        // The stored time and counter below are updated even if show() later
                        // fails, because showPosterDialog swallows that exception and returns
                        // normally.
                        showPosterDialog(imageUrl!!, redirectUrl, cutDialogOption)
                        
                        // Update shown time and reset app open count to 0
                        val editor = posterPrefs.edit()
                        editor.putLong("lastPosterShownTime", currentTime)
                        // Resetting the counter means the next show also needs min_app_opens new
                        // launches.
                        editor.putInt("appOpenCount", 0)
                        editor.apply()
                    } else {
                        // Do NOT reset counter here. It will accumulate until it hits minAppOpens.
                        onNotShown()
                    }
                } else {
                    onNotShown()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                if (isFinishing || isDestroyed) return
                onNotShown()
            }
        })
    }

    // -----------------------------------------------------------------------------------------
    // SHOW CUSTOM ALERT DIALOG
    // -----------------------------------------------------------------------------------------
    private fun showPosterDialog(imageUrl: String, redirectUrl: String?, cutDialogOption: Boolean) {
        if (isFinishing || isDestroyed) return

        // --- Protect against Window Leaks when user cancels app ---
        if (posterDialog != null && posterDialog!!.isShowing) return

        // A new Dialog is built for each call, and the field always points at the newest one for
        // onStop and the click handlers.
        posterDialog = Dialog(this)
        posterDialog!!.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        posterDialog!!.setContentView(R.layout.dialog_full_image_poster)

        val window = posterDialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width and content height over a transparent window, so only the poster layout
            // is visible.
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val posterImageView = posterDialog!!.findViewById<ImageView?>(R.id.posterImageView)
        val closeButton = posterDialog!!.findViewById<ImageView?>(R.id.closeButton)

        // If the layout has no image view, the dialog is built but never shown.
        if (posterImageView == null) return

        val glide = com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure unhandled, so Glide still updates the
                        // target as usual after the dialog is dismissed.
                        posterDialog?.dismiss()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
        glide.into(posterImageView)

        // Setup Click for the image
        if (!TextUtils.isEmpty(redirectUrl)) {
            // Only added when a redirect exists, so without one the image does nothing on tap.
            posterImageView.setOnClickListener(View.OnClickListener { openPosterLink(this, redirectUrl!!, posterDialog!!, it) })
        }

        if (closeButton != null) {
            // Without the cut option, a poster with a redirect has no close button and Back does
            // nothing. It closes only through the redirect tap, a load failure or onStop.
            if (cutDialogOption || TextUtils.isEmpty(redirectUrl)) {
                // Visible close button and cancelable dialog: Back and outside taps can close it
                // as well.
                closeButton.visibility = View.VISIBLE
                closeButton.setOnClickListener(View.OnClickListener { posterDialog!!.dismiss() })
                posterDialog!!.setCancelable(true)
            } else {
                closeButton.visibility = View.GONE
                posterDialog!!.setCancelable(false)
            }
        } else {
            // A layout without a close button gives a non-cancelable dialog whatever the cut
            // option says.
            posterDialog!!.setCancelable(false)
        }

        try {
            // Exceptions from show() are ignored.
            posterDialog!!.show()
        } catch (e: Exception) {
            // Ignore BadTokenException etc.
        }
    }

    // -----------------------------------------------------------------------------------------
    // FOLLOW-US PROMPTS — shown after the profile is complete and the poster was not shown.
    // At most one prompt per platform per `show_every_days` (0 = once per install).
    // Lifetime-open counting lives in incrementAppOpenCount().
    // -----------------------------------------------------------------------------------------
    private fun showSubscribeDialogOnce() {
        // Below the 2-launch gate no prompt can appear, so skip the request.
        val lifetimeOpens = getSharedPreferences("FollowPromptPrefs", MODE_PRIVATE)
            .getInt("lifetimeOpens", 0)
        if (lifetimeOpens < 2) return
        // The network check comes after the open-count gate so the cheap preference read runs
        // first.
        if (!com.veldanor.win27.utils.ExtraOperations().haveNetworkConnection(applicationContext)) return

        val uri = Uri.parse(Constant.FOLLOW_PROMPTS_URL).buildUpon()
        uri.appendQueryParameter("access_key", com.veldanor.win27.MyApplication.getInstance().testsignin())
        val url = uri.toString()

        // Candidates are platform objects (title/subtitle/icon_url/action_url/...),
        // validation gates applied in order; first eligible wins.
        val stringRequest = StringRequest(url,
            Response.Listener { response ->
                try {
                    val root = org.json.JSONObject(response)
                    // A missing or non-array `result` ends quietly, with no prompt.
                    val candidates = root.optJSONArray("result") ?: return@Listener
                    val prefs = getSharedPreferences("FollowPromptPrefs", MODE_PRIVATE)
                    val now = System.currentTimeMillis()
                    // Candidates are checked in server order, and the first one that passes every
                    // check is shown.
                    for (i in 0 until candidates.length()) {
                        val candidate = candidates.optJSONObject(i) ?: continue
                        if (candidate.optString("success") != "1") continue
                        // A candidate without `min_app_opens` needs at least 2 lifetime opens, the
                        // same as the gate above.
                        val minOpens = candidate.optInt("min_app_opens", 2)
                        if (lifetimeOpens < minOpens) continue
                        val platform = candidate.optString("platform")
                        // `shown_<platform>` is written only by onFollowActionClicked. Closing
                        // with close or "later" records nothing, so that platform can come back on
                        // the next launch.
                        val lastShown = prefs.getLong("shown_$platform", 0L)
                        val everyDays = candidate.optInt("show_every_days", 0)
                        // Example: with show_every_days 7 and a last show 3 days ago, 3 is under
                        // 7, so it is skipped. With show_every_days 0, any recorded show skips it
                        // for good. A platform never recorded is always eligible.
                        if (lastShown != 0L && (everyDays <= 0 ||
                                java.util.concurrent.TimeUnit.MILLISECONDS.toDays(now - lastShown) < everyDays)) {
                            continue
                        }
                        showFollowPrompt(candidate, prefs)
                        // Returning here ensures at most one prompt per response.
                        return@Listener
                    }
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error -> error.printStackTrace() })
        stringRequest.setRetryPolicy(DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        stringRequest.setShouldCache(false)
        com.veldanor.win27.utils.MySingleton.getInstance(applicationContext).addToRequestque(stringRequest)
    }

    // Candidate JSON → XML-backed prompt; the endpoint supplies text, media, accent and
    // the action URL.
    private fun showFollowPrompt(candidate: org.json.JSONObject, prefs: SharedPreferences) {
        // Runs from the network callback, so it checks the activity is still alive before building
        // a window.
        if (isFinishing || isDestroyed) return

        val title = candidate.optString("title")
        val subtitle = candidate.optString("subtitle")
        val iconUrl = candidate.optString("icon_url")
        val actionUrl = candidate.optString("action_url")
        val buttonText = candidate.optString("button_text", "FOLLOW")
        // A missing or bad `accent_color` falls back to the red default through parseAccent.
        val accent = parseAccent(candidate.optString("accent_color"), "#FF0033")
        val platform = candidate.optString("platform")
        // Only the value 1 hides a button; a missing key reads as 0 and keeps it.
        val hideClose = candidate.optInt("hide_close", 0) == 1
        val hideMaybeLater = candidate.optInt("hide_maybe_later", 0) == 1

        val dialog = Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_follow_prompt)
        dialog.window?.let { win ->
            win.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            win.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Host-sourced accent for the stripe and the icon halo.
        dialog.findViewById<View>(R.id.followAccent).setBackgroundColor(accent)
        // The same accent tints the halo behind the icon and the action button.
        dialog.findViewById<View>(R.id.followIconHalo).backgroundTintList =
            android.content.res.ColorStateList.valueOf(accent)

        // An empty title gets the default text, while an empty subtitle is shown as empty.
        dialog.findViewById<TextView>(R.id.followTitle).text = if (title.isEmpty()) "Stay connected" else title
        dialog.findViewById<TextView>(R.id.followSubtitle).text = subtitle

        // Glyph: remote icon when the host sends one, per-platform fallback otherwise.
        val glyph = dialog.findViewById<ImageView>(R.id.followIcon)
        val fallbackIcon = platformIcon(platform)
        // A blank or literal "null" icon URL uses the per-platform resource. Otherwise that
        // resource is only the placeholder while Glide loads.
        if (iconUrl.isNullOrBlank() || iconUrl.equals("null", ignoreCase = true)) {
            glyph.setImageResource(fallbackIcon)
        } else {
            com.bumptech.glide.Glide.with(this).load(iconUrl).placeholder(fallbackIcon).into(glyph)
        }

        val actionButton = dialog.findViewById<com.google.android.material.button.MaterialButton>(R.id.followAction)
        actionButton.text = buttonText
        actionButton.backgroundTintList = android.content.res.ColorStateList.valueOf(accent)
        // The action handler gets the prefs and platform so it can record the show time for that
        // platform.
        actionButton.setOnClickListener { onFollowActionClicked(actionUrl, this, prefs, platform, dialog, it) }

        val dismiss = View.OnClickListener { dialog.dismiss() }
        val closeView = dialog.findViewById<View>(R.id.followClose)
        val laterView = dialog.findViewById<View>(R.id.followLater)
        closeView.visibility = if (hideClose) View.GONE else View.VISIBLE
        laterView.visibility = if (hideMaybeLater) View.GONE else View.VISIBLE
        closeView.setOnClickListener(dismiss)
        laterView.setOnClickListener(dismiss)
        // Cancelable only when at least one exit is offered, so the endpoint can force
        // an action (hide_close=1 + hide_maybe_later=1).
        dialog.setCancelable(!hideClose || !hideMaybeLater)

        // Replaces any prompt still on screen, so only one is tracked and onStop can dismiss it.
        subscribeDialogCustom?.let { if (it.isShowing) it.dismiss() }
        subscribeDialogCustom = dialog
        try {
            // Exceptions from show() are ignored, and nothing is recorded in prefs in that case.
            dialog.show()
        } catch (e: Exception) { }
    }

    // Parses the host's accent color, falling back when it is blank or invalid.
    private fun parseAccent(hex: String?, fallback: String): Int {
        // Example: "#12" or "xyz" throw IllegalArgumentException in parseColor and fall back, and
        // a blank value uses the fallback without trying. The fallback itself must be a valid
        // colour, since the catch parses it without protection.
        return try {
            Color.parseColor(if (hex.isNullOrBlank()) fallback else hex)
        } catch (e: Exception) {
            Color.parseColor(fallback)
        }
    }

    // Every known platform currently uses the app logo as its fallback glyph.
    private fun platformIcon(platform: String): Int = when (platform.lowercase(Locale.ROOT)) {
        "telegram", "youtube", "twitter", "instagram", "facebook", "discord" -> R.drawable.ic_logo
        else -> R.drawable.ic_logo
    }

    /**
     * logoutUser sits in addOnCompleteListener, so it runs after Google sign-out finishes, whether
     * that succeeded or failed.
     */
    fun signOutGoogle() {
        val gso = GoogleSignInOptions.DEFAULT_SIGN_IN
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut().addOnCompleteListener {
            session!!.logoutUser()
        }
    }

    // -----------------------------------------------------------------------------------------
    // ERROR DIALOGS
    // -----------------------------------------------------------------------------------------
    private fun showErrorDialog(url: String?) {
        // Not cancelable, so the user must choose Logout or Contact Support. Contact Support opens
        // the given URL with ACTION_VIEW.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Session Expired")
                .setMessage("Your session has expired or there was an issue. Please choose an option below.")
                .setPositiveButton("Logout") { _, _ -> signOutGoogle() }
                .setNegativeButton("Contact Support") { _, _ ->
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                }
                .setCancelable(false)
                .create()
                .show()
    }

    // -----------------------------------------------------------------------------------------
    // BOTTOM NAVIGATION & OFFERS
    // -----------------------------------------------------------------------------------------

    // Open the My Matches tab.
    fun openMyMatchesTab() { bottomNav?.selectedItemId = R.id.nav_my_matches }

    override fun onResume() {
        super.onResume()
        // The stored counter goes into the badge first; loadNotificationBadge may replace it when
        // its response arrives.
        getCounter()
        // Refresh the offer anchors on every return. The popup itself shows from
        // onWindowFocusChanged → renderOffers once the activity is actually focused.
        OfferManager.refresh(this)
        loadNotificationBadge()
    }

    // Dismiss every dialog this Activity hosts to prevent window leaks.
    override fun onStop() {
        // Dismissing here means a dialog never stays attached to a stopped window. The poster and
        // follow prompt are rebuilt only by a new profile load.
        super.onStop()
        if (subscribeDialog != null && subscribeDialog!!.isShowing) {
            subscribeDialog!!.dismiss()
        }
        if (subscribeDialogCustom != null && subscribeDialogCustom!!.isShowing) {
            subscribeDialogCustom!!.dismiss()
        }
        if (posterDialog != null && posterDialog!!.isShowing) {
            posterDialog!!.dismiss()
        }
    }

    // Re-attempt a popup deferred because the activity wasn't focused yet.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Covers a popup held back because the window had no focus when renderOffers last ran.
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !offerPopupShown) renderOffers()
    }

    // ── Offers ─────────────────────────
    private var offerPopupShown = false

    /**
     * Called from the offers observer, each tab switch and each gain of window focus, so every
     * step here must be safe to repeat.
     */
    private fun renderOffers() {
        // The UI work belongs to a live Window.
        if (toolbar == null || isFinishing || isDestroyed) return

        // The badge is looked up inside the toolbar and bound only if the layout has it.
        toolbar!!.findViewById<android.widget.TextView?>(R.id.toolOfferBadge)
            ?.let { OfferUi.bindBadge(it, OfferManager.bestReward("badge")) }

        findViewById<android.view.View?>(R.id.offerPill)?.let {
            val pillOffer = OfferManager.best("pill")
            // The pill shows on every tab except Home.
            val hostsPill = activeFragment != null && activeFragment !is GameFragment
            // hostsPill is false while Home (the game tab) is active or no tab is set yet.
            OfferUi.bindPill(it, pillOffer, hostsPill)
        }

        // offerPopupShown takes whatever showPopup returns. A popup that was not shown leaves it
        // false, so a later offer update or focus gain tries again; once true, no further popup
        // appears for this activity instance.
        if (!offerPopupShown && hasWindowFocus()) {
            OfferManager.popupToShow(this)?.let { offer ->
                offerPopupShown = OfferUi.showPopup(this, offer)
            }
        }
    }

    /**
     * Skipped without network or user id. The request uses a 10 s timeout and one retry, and an
     * empty error listener ignores failures.
     */
    private fun loadNotificationBadge() {
        if (!ExtraOperations().haveNetworkConnection(applicationContext)) return
        if (id == null || id!!.isBlank()) return
        val url = Uri.parse(Constant.NOTIFICATION_UNREAD_COUNT_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", id)
            .build().toString()
        val r = StringRequest(url, { resp -> updateUnreadBadge(this, resp) }, {})
        r.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        r.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(r)
    }

    /**
     * Only ActivityNotFoundException is caught and reported with a toast.
     */
    fun openWebPage(url: String) {
        try {
            var uri = Uri.parse(url)
            // Add http:// if no protocol
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                uri = Uri.parse("http://$url")
            }
            val websiteIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(websiteIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_SHORT).show()
        }
    }

    // -----------------------------------------------------------------------------------------
    // COUNTER & UPI CONFIG
    // -----------------------------------------------------------------------------------------
    fun getCounter() {
        // cart_badge must already be bound by initToolbar; onCreate and onResume both call this
        // after it.
        val sharedpreferences = getSharedPreferences(prefName, MODE_PRIVATE)
        count = sharedpreferences.getInt("counter", 0)
        cart_badge!!.text = count.toString()
    }

    /**
     * Resets the stored counter but does not touch the badge text; the next getCounter shows 0.
     */
    fun saveCounter() {
        count = 0
        val sharedpreferences = getSharedPreferences(prefName, MODE_PRIVATE)
        val editor = sharedpreferences.edit()
        editor.putInt("counter", count)
        editor.apply()
    }

    /**
     * Results go to storeUpiConfig, and errors are only logged.
     */
    fun getupikey(){
        if (!ExtraOperations().haveNetworkConnection(applicationContext)) {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }
        val uri: Uri.Builder = Uri.parse(Constant.get_upi_data).buildUpon()
        uri.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        val myGetUrl = uri.toString()
        val stringRequest = StringRequest(
            myGetUrl,
            { onProfileResponse -> storeUpiConfig(this, onProfileResponse) },
            { error ->
                error.printStackTrace()
            }
        )
        stringRequest.setRetryPolicy(DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        stringRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(stringRequest)
    }

    /**
     * Helpers take the activity as an argument and run inside with(activity), so unqualified names
     * resolve to that activity's members, private ones included.
     */
    companion object {
        /**
         * SINGLE_TOP reuses MatchActivity if it is already on top. The game id, title and image
         * come from the deep link, and the three numeric extras are fixed.
         */
        @JvmStatic
        fun openMatchActivity(activity: MainActivity, gameId: String, gameName: String, gameImage: String) {
            with(activity) {
                val openMatchList = Intent(this, MatchActivity::class.java).apply {
                    putExtra("ID_KEY", gameId)
                    putExtra("TITLE_KEY", gameName)
                    putExtra("URL_KEY", gameImage)
                    putExtra("SHOW_POSTER_KEY", 0)
                    putExtra("SHOW_CUT_OPTION_KEY", 1)
                    putExtra("SHOW_EVERY_X_HOURS_KEY", 0)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(openMatchList)
            }
        }

        /**
         * Tab names set bottomNav's selection and so go through switchFragment. `wallet`,
         * `add_coins` and `reward_code` start separate activities, and unknown names do nothing.
         */
        @JvmStatic
        fun navigateToScreen(activity: MainActivity, screen: String) {
            with(activity) {
                when (screen) {
                    "home" -> bottomNav!!.selectedItemId = R.id.nav_home
                    "my_matches" -> bottomNav!!.selectedItemId = R.id.nav_my_matches
                    "wallet" -> startActivity(
                        Intent(this, MyWalletActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                    "add_coins" -> startActivity(
                        Intent(this, MyWalletActivity::class.java)
                            .putExtra("OPEN_FRAGMENT", "ADD_COINS")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                    "leaderboard" -> bottomNav!!.selectedItemId = R.id.nav_leaderboard
                    "reward_code" -> startActivity(Intent(this, RewardCodesActivity::class.java))
                }
            }
        }

        /**
         * Runs 1200 ms after onCreate. The finishing check covers the activity closing during that
         * delay.
         */
        @JvmStatic
        fun runStartupChecks(activity: MainActivity) {
            with(activity) {
                if (!isFinishing && !isDestroyed) {
                    getupikey()
                    loadUpdate()
                }
            }
        }

        /**
         * The dialog is dismissed after the browser intent is started, or after the toast when no
         * app can open the link.
         */
        @JvmStatic
        fun openPosterLink(activity: MainActivity, redirectUrl: String, dialog: Dialog, view: View) {
            with(activity) {
                openWebPage(redirectUrl)
                dialog.dismiss()
            }
        }

        /**
         * A blank URL still records `shown_<platform>` and dismisses. The current time is saved,
         * which starts that platform's `show_every_days` wait.
         */
        @JvmStatic
        fun onFollowActionClicked(actionUrl: String, activity: MainActivity, prefs: SharedPreferences, platform: String, dialog: Dialog, view: View) {
            with(activity) {
                if (actionUrl.isNotBlank()) openWebPage(actionUrl)
                prefs.edit().putLong("shown_$platform", System.currentTimeMillis()).apply()
                dialog.dismiss()
            }
        }

        /**
         * Example: 150 unread shows "99+", 7 shows "7", and 0 or a missing key hides the badge. A
         * body that is not JSON changes nothing.
         */
        @JvmStatic
        fun updateUnreadBadge(activity: MainActivity, resp: String) {
            with(activity) {
                try {
                    val unread = org.json.JSONObject(resp).optInt("unread", 0)
                    if (unread > 0) {
                        cart_badge!!.text = if (unread > 99) "99+" else unread.toString()
                        cart_badge!!.visibility = android.view.View.VISIBLE
                    } else cart_badge!!.visibility = android.view.View.GONE
                } catch (ignored: org.json.JSONException) {}
            }
        }

        /**
         * The keys are stored in order, and getString throws on a missing field, so the ones
         * before it stay stored. The `telegram_icon` value is stored under `telegram_imag_home`.
         */
        @JvmStatic
        fun storeUpiConfig(activity: MainActivity, onProfileResponse: String) {
            with(activity) {
                try {
                    val finalResult = JSONObject(onProfileResponse)
                    val jsonArray1 = finalResult.getJSONArray("result")
                    val json_data = jsonArray1.getJSONObject(0)
                    session!!.setstringdata("upi_gateway_key", json_data.getString("upi_gateway_key"))
                    session!!.setstringdata("telegram_link", json_data.getString("telegram_link"))
                    session!!.setstringdata("telegram_imag_home", json_data.getString("telegram_icon"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun handleUpdateResponse(activity: MainActivity, response: String) {
            with(activity) {
                try {
                    // A response without `result`, an empty array, or a missing field ends in the
                    // outer catch with nothing shown.
                    val json_data = JSONObject(response).getJSONArray("result").getJSONObject(0)
                    if (json_data.getString("success") == "1") {
                        val forceUpdate = json_data.getString("force_update")
                        val whatsNew = json_data.getString("whats_new")
                        val updateDate = json_data.getString("update_date")
                        val latestVersionName = json_data.getString("latest_version_name")
                        val updateUrl = json_data.getString("update_url")
                        try {
                            // Example: "50" parses to 50, while " 7.2" or "abc" give null and so
                            // 0, which never passes the check below. Only the trimmed name goes to
                            // shouldShow; the untrimmed one goes to the intent.
                            val latestVersion = latestVersionName.trim().toIntOrNull() ?: 0
                            // Only builds newer than 49 prompt an update.
                            if (!isFinishing && !isDestroyed && 49 < latestVersion &&
                                UpdateAppActivity.shouldShow(activity,
                                    latestVersionName.trim(), forceUpdate == "1")) {
                                val intent = Intent(activity, UpdateAppActivity::class.java)
                                intent.putExtra("forceUpdate", forceUpdate)
                                intent.putExtra("whatsNew", whatsNew)
                                intent.putExtra("updateDate", updateDate)
                                intent.putExtra("latestVersionName", latestVersionName)
                                intent.putExtra("updateURL", updateUrl)
                                // A forced update clears the task so the update screen is left
                                // alone. An optional one just stacks on top of this activity.
                                if (forceUpdate == "1") {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                }
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Delegates to the member handler with the fixed support URL used by the session-expired
         * dialog.
         */
        @JvmStatic
        fun onProfileResponse(activity: MainActivity, response: String?) = activity.onProfileResponse(activity, SUPPORT_CHAT_URL, response)

        /**
         * Returns renderOffers' Unit as Any and ignores the offers list, since renderOffers reads
         * OfferManager directly.
         */
        @JvmStatic
        fun onOffersChanged(activity: MainActivity, offers: List<*>): Any = activity.renderOffers()

        /**
         * Same destination as the toolbar's add-coins button, but without SINGLE_TOP.
         */
        @JvmStatic
        fun openAddCoins(activity: MainActivity, view: View) =
            activity.startActivity(Intent(activity, MyWalletActivity::class.java).putExtra("OPEN_FRAGMENT", "ADD_COINS"))

        @JvmStatic
        fun openNotifications(activity: MainActivity, view: View) =
            activity.startActivity(Intent(activity, NotificationsCenterActivity::class.java))

        @JvmStatic
        fun openProfile(activity: MainActivity, view: View) = activity.startActivity(Intent(activity, MyProfileActivity::class.java))

        @JvmStatic
        fun onDialogClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onRequestError(activity: MainActivity, error: VolleyError) = error.printStackTrace()

        /**
         * Uses the same request code and finishing check as the request in onCreate.
         */
        @JvmStatic
        fun requestNotificationPermission(activity: MainActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1077)
            }
        }

        /** The badge request ignores failures. */
        @JvmStatic
        fun ignoreBadgeError(error: VolleyError) {
        }

        @JvmStatic
        fun logSubscribeError(error: VolleyError) = error.printStackTrace()

        /**
         * Fragment tags are used both when adding tabs and for lookup in initFragments. A changed
         * tag would not find a fragment restored under the old one.
         */
        private const val TAG_GAME = "game"
        private const val TAG_MY_MATCHES = "my_matches"
        private const val TAG_LEADERBOARD = "leaderboard"
        private const val TAG_WALLET = "wallet"
        private const val TAG_ACCOUNT = "account"
        private const val PREF_NAME = "UserPreferences"
        private const val KEY_DIALOG_SHOWN = "isSubscribedDialogShown"
        /**
         * These names match the string literals used inline in incrementAppOpenCount,
         * checkAndShowPoster and showSubscribeDialogOnce, and must stay in step with them.
         */
        private const val PREFS_POSTER = "PosterPrefs"
        private const val KEY_LAST_POSTER_SHOWN_TIME = "lastPosterShownTime"
        private const val KEY_APP_OPEN_COUNT = "appOpenCount"
        private const val PREFS_FOLLOW = "FollowPromptPrefs"
        private const val KEY_LIFETIME_OPENS = "lifetimeOpens"

        // Support chat opened from the session-error dialog.
        private const val SUPPORT_CHAT_URL = "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID"

        // Static reference to current toolbar balance view so other screens can
        // live-update it via updateToolbarBalance() without calling back into the activity.
        // WeakReference — never leaks the activity through a static.
        private var toolwalletRef: java.lang.ref.WeakReference<TextView?>? = null

        // Last balance pushed to the toolbar.
        @JvmStatic
        var lastBalance: String? = null
            /**
             * Readable everywhere, written only through updateToolbarBalance.
             */
            private set

        /**
         * lastBalance keeps the raw string even when no toolbar view is alive (reference never set
         * or cleared), so callers can read it later.
         */
        @JvmStatic
        fun updateToolbarBalance(balance: String) {
            lastBalance = balance
            toolwalletRef?.get()?.text = formatCoins(balance)
        }

        // Formats a coin amount with en-IN grouping and at most two decimals.
        @JvmStatic
        fun formatCoins(raw: String?): String {
            // Example: "1234567.891" becomes "12,34,567.89" with en-IN grouping. Text that does
            // not parse, such as "abc", is returned unchanged, and null gives "".
            val coins = raw?.trim()?.toDoubleOrNull() ?: return raw ?: ""
            return java.text.NumberFormat.getNumberInstance(java.util.Locale("en", "IN"))
                .apply { maximumFractionDigits = 2 }
                .format(coins)
        }
    }
}
