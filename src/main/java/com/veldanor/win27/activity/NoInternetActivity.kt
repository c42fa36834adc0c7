/*
 * Offline screen that sends the user back to SplashActivity once connectivity returns. When a
 * network appears, a default network callback posts an 800 ms delayed re-check to mainHandler, and
 * the retry button checks at once. Both paths end in goOnline, which the navigated flag lets run
 * only once. onDestroy clears mainHandler and unregisters the callback.
 */
package com.veldanor.win27.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.veldanor.win27.R
import com.veldanor.win27.utils.ExtraOperations

class NoInternetActivity : AppCompatActivity() {

    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Set on the first goOnline call so the callback and the retry button cannot both start the
     * splash screen.
     */
    private var navigated = false
    val mainHandler = Handler(Looper.getMainLooper())

    // Go to splash as soon as internet returns
    fun goOnline() {
        if (navigated) return
        navigated = true
        val intent = Intent(this, SplashActivity::class.java)
        // Clearing the task makes the splash screen the new root, so pressing back there does not
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun registerNetworkCallback() {
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Re-check the connection after 800 ms before navigating
                mainHandler.postDelayed({
                    if (!isFinishing && !isDestroyed && ExtraOperations().haveNetworkConnection(applicationContext)) {
                        goOnline()
                    }
                }, 800L)
            }
        }
        try {
            // networkCallback was assigned just above, so the assertion holds. A null
            // connectivityManager skips registration, and an exception is only logged, which
            // leaves the retry button as the way out.
            connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.darkestblue)

        // The insets controller picks its implementation for this API level
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // False keeps light status bar icons against the dark colour set above.
        controller.isAppearanceLightStatusBars = false
        setContentView(R.layout.activity_no_internet)
        // Retry button — manually check instead of waiting
        findViewById<TextView>(R.id.retryBtn).setOnClickListener { onRetryClick(this, findViewById(R.id.statusTv), it) }

        // Back button exits the offline screen cleanly
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so back leaves the app rather than stepping back.
                finishAffinity()
            }
        })

        registerNetworkCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable, so neither the 800 ms re-check nor the 2500
        // ms message reset runs after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        networkCallback?.let {
            try {
                // A failure while unregistering is logged rather than thrown out of onDestroy.
                connectivityManager?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onRetryClick(activity: NoInternetActivity, statusTv: TextView, view: View) {
            with(activity) {
                if (ExtraOperations().haveNetworkConnection(applicationContext)) {
                    goOnline()
                } else {
                    // Each failed retry shows this text for 2500 ms, then restores the waiting
                    // message unless the activity is closing; several taps queue several resets.
                    statusTv.text = "Still offline — check Wi-Fi or mobile data"
                    mainHandler.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            statusTv.text = "Waiting for connection — we'll reconnect automatically"
                        }
                    }, 2500L)
                }
            }
        }
    }
}
