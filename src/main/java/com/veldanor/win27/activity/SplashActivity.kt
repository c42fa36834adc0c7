/*
 * Runs the startup screen. onCreate styles the window, starts a background thread for a root probe
 * and signing-hash logging, then posts proceedToNextActivity to the decor view. Routing then opens
 * NoInternetActivity or SignInActivity, or calls preloadHomeAndProceed for a logged-in session
 * that holds an access token. That method queues up to five Volley requests whose callbacks store
 * results in HomeCache and call one shared tick lambda. updatePreloadProgress counts those ticks
 * to move the bar and decide when to open MainActivity, and a 3-second watchdog runs the same
 * proceed Runnable if requests stall.
 */
package com.veldanor.win27.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.common.Config
import com.veldanor.win27.common.Constant
import com.veldanor.win27.common.HomeCache
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {

    /**
     * Set by onBackPressed; proceed checks it, so pressing back during the preload stops the jump
     * to MainActivity.
     */
    private var mIsBackButtonPressed = false
    /**
     * User id read from the session in onCreate; loadprofiledata sends it as the id query
     * parameter.
     */
    private var id: String? = ""
    private lateinit var sessionManager: SessionManager
    private var videoView: VideoView? = null
    /**
     * handleProfileResponse signs out through Google only when this is non-null and connected;
     * otherwise it logs the session out directly.
     */
    private var googleApiClient: GoogleApiClient? = null

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.darkestblue)

        val decorView = window.decorView
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, decorView)
        // False keeps the status bar icons light, so they stay readable over the dark blue bar
        // colour set above.
        windowInsetsControllerCompat.isAppearanceLightStatusBars = false

        setContentView(R.layout.activity_splash)
        sessionManager = SessionManager(applicationContext)
        id = sessionManager.userDetails["id"]

        // Root check and signing-key logging run off the main thread.
        Thread(
            Runnable { runBackgroundChecks(this) },
            "win27-splash-bg",
        ).start()

        videoView = findViewById(R.id.videoView)
        // Posting defers routing to a later main-thread message, after onCreate has returned and
        // the splash layout is attached.
        window.decorView.post { proceedToNextActivity() }
    }

    /**
     * Prefetches the home screen data into [HomeCache] and opens [MainActivity] once all requests have
     * answered, once both banners and game types have answered, or after 3 seconds, whichever comes first.
     */
    private fun preloadHomeAndProceed() {
        // Reset before any request is queued, so no callback from this run can write into the
        // cache before the reset.
        HomeCache.clear()

        val statusText: TextView? = findViewById(R.id.splashStatus)
        val progressBar: ProgressBar? = findViewById(R.id.splashProgressBar)
        statusText?.text = "Loading battleground..."
        progressBar?.progress = 0

        val userId = sessionManager.userDetails["id"]
        // The same token is sent as access_key on every request below.
        val token = MyApplication.getInstance().testsignin()
        // Counts finished steps out of five, whether a step succeeded or failed.
        val totalDone = AtomicInteger(0)
        // Banners and game types both have to answer before the screen may close early.
        val pendingEssential = AtomicInteger(2)
        // Captured by proceed, so a second call from the watchdog or a late tick returns early.
        var finished = false

        // Runs only once: fills the bar, stamps the cache and hands off to MainActivity.
        val proceed = Runnable {
            if (finished || mIsBackButtonPressed) return@Runnable
            finished = true
            if (progressBar != null) {
                animateProgressTo(progressBar, 100, 180)
            }
            // Stamped with the current time only when both essential results arrived; it is 0 if,
            // for example, the watchdog fired before game types answered.
            HomeCache.loadedAt =
                if (HomeCache.banners != null && HomeCache.gameTypes != null) System.currentTimeMillis() else 0L
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }

        // Watchdog: never strand the user on the loading screen.
        val handler = Handler(Looper.getMainLooper())
        // updatePreloadProgress removes this same callback before running proceed early.
        handler.postDelayed(proceed, 3000L)

        // Each request's success and error paths call tick once: true for banners and game types,
        // false for the rest. A full run therefore produces exactly five ticks.
        val tick: (Boolean) -> Unit = { essential: Boolean ->
            updatePreloadProgress(totalDone, pendingEssential, progressBar, handler, proceed, this, essential)
        }

        // 1. Home banners.
        val bannerBuilder = Uri.parse(Constant.LIST_BANNER_URL).buildUpon().appendQueryParameter("access_key", token)
        val bannerRequest = JsonArrayRequest(Request.Method.GET, bannerBuilder.build().toString(), null, Response.Listener<JSONArray> { response ->
            setBannersAndContinue(tick, response)
        }, Response.ErrorListener { error ->
            onBannersFailed(tick, error)
        })
        // A 10 s timeout with no retries, so each request ends within about 10 s; the 3 s watchdog
        // normally fires first. Caching is off, so the data comes from the server.
        bannerRequest.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        bannerRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(bannerRequest)

        // 2. Game types.
        val gameBuilder = Uri.parse(Constant.GAME_TYPE).buildUpon().appendQueryParameter("access_key", token)
        val gameRequest = JsonArrayRequest(Request.Method.GET, gameBuilder.build().toString(), null, Response.Listener<JSONArray> { response ->
            HomeCache.gameTypes = response
            tick(true)
        }, Response.ErrorListener {
            tick(true)
        })
        gameRequest.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        gameRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(gameRequest)

        // 3. Running announcements.
        val annBuilder = Uri.parse(Constant.ANNOUNCEMENT_URL).buildUpon().appendQueryParameter("access_key", token)
        val announcementRequest = JsonObjectRequest(Request.Method.GET, annBuilder.build().toString(), null, Response.Listener<JSONObject> { response ->
            setAnnouncementsAndContinue(tick, response)
        }, Response.ErrorListener {
            tick(false)
        })
        announcementRequest.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        announcementRequest.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(announcementRequest)

        // 4. Contact us.
        val contactBuilder = Uri.parse(Constant.CONTACT_US_URL).buildUpon().appendQueryParameter("access_key", token)
        // Sent as a POST with an empty form body; a reply is stored in HomeCache only if it parses
        // as a JSON object.
        val cuReq = object : StringRequest(Request.Method.POST, contactBuilder.build().toString(), Response.Listener<String> { response -> setContactUsAndContinue(tick, response) }, Response.ErrorListener {
            tick(false)
        }) { public override fun getParams(): MutableMap<String, String> = HashMap() }
        cuReq.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        cuReq.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(cuReq)

        // 5. My-Matches recent row, only for a known account; otherwise the step counts as done.
        if (!userId.isNullOrBlank()) {
            val recentBuilder = Uri.parse(Constant.MY_RECENT_MATCHES_URL).buildUpon()
                .appendQueryParameter("access_key", token)
                .appendQueryParameter("user_id", userId)
                .appendQueryParameter("limit", "5")
            val recentRequest = JsonArrayRequest(Request.Method.GET, recentBuilder.build().toString(), null, Response.Listener<JSONArray> { response -> setRecentMatchesAndContinue(tick, response) }, Response.ErrorListener {
                tick(false)
            })
            recentRequest.setRetryPolicy(DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            recentRequest.setShouldCache(false)
            MySingleton.getInstance(applicationContext).addToRequestque(recentRequest)
        } else {
            // Ticking immediately keeps the count at five steps, so done can still reach
            // totalSteps.
            tick(false)
        }
    }

    companion object {
        @JvmStatic
        fun runBackgroundChecks(activity: SplashActivity) {
            with(activity) {
                try {
                    executeShellCommand()
                } catch (e: Throwable) {
                }
                try {
                    printHashKey()
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun handleProfileResponse(activity: SplashActivity, response: String) {
            with(activity) {
                try {
                    val jresult = JSONObject(response)
                    val resultArray = jresult.optJSONArray("result")
                    if (resultArray != null && resultArray.length() > 0) {
                        val c = resultArray.getJSONObject(0)
                        if (c.optString("success") == "1") {
                            if (c.optString("is_block").equals("1", ignoreCase = true)) {
                                if (googleApiClient != null && googleApiClient!!.isConnected) {
                                    signOutGoogle()
                                } else {
                                    sessionManager.logoutUser()
                                }
                            }
                        }
                    }
                } catch (e: JSONException) { e.printStackTrace() }
            }
        }

        @JvmStatic
        fun setContactUsAndContinue(tick: (Boolean) -> Unit, response: String) {
            try {
                HomeCache.contactUs = JSONObject(response)
            } catch (e: Exception) {
            }
            tick(false)
        }

        @JvmStatic
        fun setRecentMatchesAndContinue(tick: (Boolean) -> Unit, response: JSONArray) {
                HomeCache.recentMatches = response
                tick(false)
        }

        @JvmStatic
        fun updatePreloadProgress(totalDone: AtomicInteger, pendingEssential: AtomicInteger, progressBar: ProgressBar?,
                                  handler: Handler, proceed: Runnable, activity: SplashActivity, essential: Boolean): Any {
            val totalSteps = 5
            val done = totalDone.incrementAndGet()
            val remaining = if (essential) pendingEssential.decrementAndGet() else pendingEssential.get()
            val target = (done * 100 / totalSteps).coerceAtMost(100)
            if (progressBar != null) activity.animateProgressTo(progressBar, target, 220)
            if (done >= totalSteps || remaining <= 0) {
                handler.removeCallbacks(proceed)
                proceed.run()
            }
            return Unit
        }

        @JvmStatic
        fun setBannersAndContinue(tick: (Boolean) -> Unit, response: JSONArray) {
            HomeCache.banners = response
            tick(true)
        }

        @JvmStatic
        fun onBannersFailed(tick: (Boolean) -> Unit, error: VolleyError) = tick(true)

        /** Announcements request failed: like its success, it counts as non-essential. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onBannersRetryFailed(state: SplashStartupFunction, error: VolleyError) = (state as (Boolean) -> Unit)(false)

        @JvmStatic
        fun setAnnouncementsAndContinue(tick: (Boolean) -> Unit, response: JSONObject) {
            HomeCache.announcements = response
            tick(false)
        }

        @JvmStatic
        fun onAnnouncementsFailed(tick: (Boolean) -> Unit, error: VolleyError) = tick(false)

        @JvmStatic
        fun onRecentMatchesFailed(tick: (Boolean) -> Unit, error: VolleyError) = tick(false)

        @JvmStatic
        fun setGameTypesAndContinue(callback: SplashCallback, response: JSONArray) {
            HomeCache.gameTypes = response
            callback.tick(true)
        }

        @JvmStatic
        fun onGameTypesFailed(callback: SplashCallback, error: VolleyError) = callback.tick(true)

        @JvmStatic
        fun updateProgress(target: Ref.IntRef, progressBar: ProgressBar, activity: SplashActivity) =
            activity.animateProgressTo(progressBar, target.element, 220)

        @JvmStatic
        fun logProfileError(error: VolleyError) = error.printStackTrace()
    }

    /** Eases the loading bar from its current value to [target] over [durationMs] (ease-out decel). */
    private fun animateProgressTo(progressBar: ProgressBar, target: Int, durationMs: Long) {
        // Starting from the bar's current progress lets a new animation carry on from wherever an
        // earlier one has reached.
        val anim = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, target)
        anim.duration = durationMs
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    private fun requestPermission() {
        // Request code 101 is the only code onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), 101)
    }

    private fun checkPermission(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    // If "su" can be started the device is rooted, so the app closes.
    private fun executeShellCommand() {
        try {
            // exec throws IOException when no su binary can be started, which leaves the app
            // running. On success, every activity in the task is finished and the process handle
            // destroyed.
            val process = Runtime.getRuntime().exec("su")
            finishAffinity()
            process?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The session is logged out only inside the sign-out result callback; with a null client
     * nothing happens.
     */
    fun signOutGoogle() {
        if (googleApiClient != null) {
            Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback(object : ResultCallback<Status> { override fun onResult(status: Status) {
                sessionManager.logoutUser()
            }})
        }
    }

    /**
     * POSTs to the profile URL with the access key (added by QueryParams.appendAccessKey) and the
     * id as query parameters. It uses a 60 s timeout with one retry, and the reply goes to
     * handleProfileResponse.
     */
    private fun loadprofiledata() {
        if (ExtraOperations().haveNetworkConnection(applicationContext)) {
            val url = Uri.parse(Constant.GET_PROFILE_URL).buildUpon()
            QueryParams.appendAccessKey(url, "access_key")
            url.appendQueryParameter("id", id)
            val urlbuilder = url.build()
            val request = object : StringRequest(Request.Method.POST, urlbuilder.toString(),
                Response.Listener<String> { response -> handleProfileResponse(this@SplashActivity, response) },
                Response.ErrorListener { e -> e.printStackTrace() })
            { public override fun getParams(): Map<String, String> { return HashMap() } }
            request.setRetryPolicy(DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            request.setShouldCache(false)
            MySingleton.getInstance(applicationContext).addToRequestque(request)
        } else { Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Shows Settings.Secure.ANDROID_ID in a toast, not a hardware IMEI.
     */
    private fun getIMEI() { Toast.makeText(this, "Device ID: ${Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)}", Toast.LENGTH_SHORT).show() }

    /**
     * On API 28 and up, it logs apkContentsSigners when there are several signers, and otherwise
     * the whole signingCertificateHistory, including rotated keys. Older versions read the
     * deprecated signatures array. Any failure is printed and ignored.
     */
    private fun printHashKey() {
        try {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = info.signingInfo
                if (signingInfo != null) {
                    if (signingInfo.hasMultipleSigners()) {
                        for (signature in signingInfo.apkContentsSigners) logSignature(signature.toByteArray())
                    } else {
                        for (signature in signingInfo.signingCertificateHistory) logSignature(signature.toByteArray())
                    }
                }
            } else {
                @Suppress("DEPRECATION") val sigs = info.signatures
                if (sigs != null) for (signature in sigs) logSignature(signature.toByteArray())
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun logSignature(signatureBytes: ByteArray) {
        // "SHA" is the standard JCA alias for SHA-1. The Base64 of the 20-byte digest, with the
        // trailing newline that Base64.DEFAULT adds, is logged under the tag "KeyHash:".
        try { val md = MessageDigest.getInstance("SHA"); md.update(signatureBytes); Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT)) } catch (e: NoSuchAlgorithmException) { e.printStackTrace() }
    }

    private fun proceedToNextActivity() {
        // With an empty purchase code the method returns without routing, so the splash screen
        // stays open.
        if (Config.PURCHASE_CODE.isEmpty()) { return }

        if (!ExtraOperations().haveNetworkConnection(applicationContext)) { startActivity(Intent(this, NoInternetActivity::class.java))
            finish(); return }

        // A logged-in session without ACCESS_TOKEN in userDetails falls through to SignInActivity.
        if (sessionManager.isLoggedIn()) { val mapScreen = sessionManager.userDetails; if (mapScreen["ACCESS_TOKEN"] != null) { preloadHomeAndProceed(); return } }
        startActivity(Intent(this, SignInActivity::class.java)); finish()
    }

    override fun onBackPressed() { mIsBackButtonPressed = true; super.onBackPressed() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) { super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array, as after a cancelled request, is treated as denied.
        if (requestCode == 101) { if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { getIMEI() } else { Toast.makeText(this, "Permission denied. Cannot get IMEI.", Toast.LENGTH_SHORT).show() } } }
}
