/*
 * Shows the signed-in user's account screen: a name, a username and a KYC notice read from
 * SessionManager, a grid of menu cards, and match, kill and winnings totals fetched from the
 * server with a Volley POST. onAttach stores the context, and onCreateView then inflates the
 * layout and calls initView before initSession, because initSession writes to the lateinit text
 * views. It then wires the cards and starts the summary request. onResume repeats the session read
 * and the request, so on first display both paths send a request. The companion handlers dismiss
 * the loader and write the totals into the fragment's views, and every card click goes through the
 * one onClick switch on view id.
 */
package com.veldanor.win27.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.veldanor.win27.R
import com.veldanor.win27.activity.AboutUsActivity
import com.veldanor.win27.activity.ChooseFavouriteGameActivity
import com.veldanor.win27.activity.EarnActivity
import com.veldanor.win27.activity.KycActivity
import com.veldanor.win27.activity.MyMatchesActivity
import com.veldanor.win27.activity.MyProfileActivity
import com.veldanor.win27.activity.MyStatisticsActivity
import com.veldanor.win27.activity.MyWalletActivity
import com.veldanor.win27.activity.NotificationActivity
import com.veldanor.win27.activity.PrivacyPolicyActivity
import com.veldanor.win27.activity.TopPlayersActivity
import com.veldanor.win27.activity.UtilityDispatcher
import com.veldanor.win27.common.Constant
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ChatSupportUtils
import com.veldanor.win27.utils.CustomLoaderNew
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class MyAccountFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach and used by every later call that needs a Context.
     */
    private lateinit var fragmentContext: Context
    private var _view: View? = null
    private lateinit var session: SessionManager
    private var customLoader: CustomLoaderNew? = null
    /**
     * The user id from the session, sent as the user_id query parameter of the summary request.
     */
    private var id: String? = null
    private var username: String? = null
    private var googleApiClient: GoogleApiClient? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because it unwraps _view with !!.
     */
    private val binding get() = _view!!

    // UI Views
    private lateinit var myMatchesNumber: TextView
    private lateinit var myKills: TextView
    private lateinit var myname: TextView
    private lateinit var myusername: TextView
    private lateinit var myAmountWon: TextView
    private lateinit var kycStatusText: TextView
    private lateinit var appVersion: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.fragmentContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _view = inflater.inflate(R.layout.fragment_my_account, container, false)
        
        // The loader must exist before loadSummery runs, because that method shows it and the
        // response handlers dismiss it.
        customLoader = CustomLoaderNew(fragmentContext)
        
        initView()
        initSession()
        setupMenuClickListeners()
        loadSummery()
        
        appVersion.text = "App Version : v3.6"
        
        return binding
    }

    private fun initSession() {
        session = SessionManager(fragmentContext)
        val userDetails = session.userDetails
        id = userDetails["id"]
        var name = userDetails["fname"]
        val lastname = userDetails["lname"]
        username = userDetails["username"]
        val kyc = userDetails["kyc"]

        // Setup Name and Username
        if (name != "null" && lastname != "null") {
            name = "$name $lastname"
        } else if (name == "null") {
            name = "Guest User"
        }
        
        myname.text = name
        myusername.text = "@$username"
        
        // Setup KYC Status
        if (kyc == "0") {
            kycStatusText.visibility = View.VISIBLE
            kycStatusText.text = "KYC Required"
            kycStatusText.setOnClickListener { startActivity(Intent(fragmentContext, KycActivity::class.java)) }
        } else {
            kycStatusText.visibility = View.GONE
        }
    }

    private fun initView() {
        myname = binding.findViewById(R.id.name)
        myusername = binding.findViewById(R.id.myusername)
        myMatchesNumber = binding.findViewById(R.id.matchesPlayed)
        myKills = binding.findViewById(R.id.myKills)
        myAmountWon = binding.findViewById(R.id.amountWon)
        kycStatusText = binding.findViewById(R.id.kycstatus)
        appVersion = binding.findViewById(R.id.appVersion)
    }

    private fun loadSummery() {
        val operations = ExtraOperations()
        // Without a connection the method returns before showing the loader, so the totals keep
        // whatever values they already had.
        if (!operations.haveNetworkConnection(fragmentContext)) {
             return
        }
        customLoader?.show()

        val builder = Uri.parse(Constant.MY_SUMMARY_URL).buildUpon()
        // The access key is added through UtilityDispatcher under the given parameter name, before
        // user_id, so both travel in the query string.
        UtilityDispatcher.appendAccessKey(builder, "access_key")
        builder.appendQueryParameter("user_id", id)
        val url = builder.toString()

        // Both callbacks forward to the static companion handlers with this fragment, and
        // getParams returns an empty map, so the POST carries no form fields.
        val stringRequest = object : StringRequest(Method.POST, url, { response -> onSummaryResponse(this@MyAccountFragment, response) }, { volleyError -> onSummaryError(this@MyAccountFragment, volleyError) }) {
            public override fun getParams(): Map<String, String> = HashMap()
        }
        
        // Volley's policy here means a 15000 ms first timeout, one retry, and the default backoff
        // multiplier for the retry's timeout.
        stringRequest.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        MySingleton.getInstance(fragmentContext).addToRequestque(stringRequest)
    }

    private fun logoutAction() {
        // With no connected Google client, the session is cleared at once. Otherwise it is cleared
        // only after Google sign-out reports its result.
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            val result = Auth.GoogleSignInApi.signOut(googleApiClient!!)
            result.setResultCallback {
                 session.logoutUser()
            }
        } else {
            session.logoutUser()
        }
    }
    
    /**
     * Each card id looked up here must match a branch in onClick, or taps on that card do nothing.
     */
    private fun setupMenuClickListeners() {
        val profileCard = binding.findViewById<View>(R.id.profileCard)
        setupMenuItem(profileCard, R.drawable.ic_account, "My Profile")
        
        val favGameCard = binding.findViewById<View>(R.id.favGameCard)
        setupMenuItem(favGameCard, R.drawable.ic_account, "Game & UID Details")
        
        val walletCard = binding.findViewById<View>(R.id.myWalletCard)
        setupMenuItem(walletCard, R.drawable.ic_wallet, "My Wallet")
        
        val earnCard = binding.findViewById<View>(R.id.earnCard)
        setupMenuItem(earnCard, R.drawable.ic_w27_gift, "Earn Rewards")
        
        val statsCard = binding.findViewById<View>(R.id.statsMenuCard)
        setupMenuItem(statsCard, R.drawable.ic_chart, "My Statistics")
        
        val matchesCard = binding.findViewById<View>(R.id.myMatchesCard)
        setupMenuItem(matchesCard, R.drawable.ic_chart, "My Matches")
        
        val topPlayersCard = binding.findViewById<View>(R.id.topPlayersCard)
        setupMenuItem(topPlayersCard, R.drawable.trophy, "Top Players")
        
        val notifyCard = binding.findViewById<View>(R.id.impUpdates)
        setupMenuItem(notifyCard, R.drawable.ic_notifications_active_black_24dp, "Notifications")
        
        val supportCard = binding.findViewById<View>(R.id.customerSupportCard)
        setupMenuItem(supportCard, R.drawable.customer_support, "Customer Support")
        
        val aboutCard = binding.findViewById<View>(R.id.aboutUsCard)
        setupMenuItem(aboutCard, R.drawable.ic_info_black_24dp, "About Us")
        
        val privacyCard = binding.findViewById<View>(R.id.privacyCard)
        setupMenuItem(privacyCard, R.drawable.lock, "Privacy Policy")
        
        val shareCard = binding.findViewById<View>(R.id.shareCard)
        setupMenuItem(shareCard, R.drawable.ic_share, "Share App")
        
        val logoutCard = binding.findViewById<View>(R.id.logOutCard)
        setupMenuItem(logoutCard, R.drawable.ic_logout, "Logout")
    }
    
    /**
     * The card must contain an ImageView menuIcon and a TextView menuTitle, or findViewById
     * returns null and the non-null locals fail. The fragment itself is the click listener for
     * every card.
     */
    private fun setupMenuItem(view: View, iconRes: Int, title: String) {
        val icon = view.findViewById<ImageView>(R.id.menuIcon)
        val titleView = view.findViewById<TextView>(R.id.menuTitle)
        icon.setImageResource(iconRes)
        titleView.text = title
        view.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This refreshes the name, the KYC label and the totals after returning from screens such
        // as the profile or KYC screens, which may have changed the session.
        if (isAdded) {
            initSession()
            loadSummery()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the loader from staying on screen after the view is gone. Clearing
        // _view makes binding fail from this point on.
        customLoader?.dismiss()
        _view = null
    }

    override fun onClick(v: View) {
        // startActivity and requireActivity need an attached fragment, so clicks that arrive after
        // detach are dropped.
        if (!isAdded) return

        when (v.id) {
            R.id.profileCard -> startActivity(Intent(fragmentContext, MyProfileActivity::class.java))
            // The current game, name and UID from the session are passed with IS_EDIT_MODE true,
            // so the chooser opens with the saved values.
            R.id.favGameCard -> {
                val userProfileDetails = session.userDetails
                val chooseFavouriteGameActivity = Intent(fragmentContext, ChooseFavouriteGameActivity::class.java).apply {
                    putExtra("EXISTING_GAME", userProfileDetails["fav_game"])
                    putExtra("EXISTING_NAME", userProfileDetails["pubg_id"])
                    putExtra("EXISTING_UID", userProfileDetails["pubg_uid"])
                    putExtra("IS_EDIT_MODE", true)
                }
                startActivity(chooseFavouriteGameActivity)
            }
            R.id.myWalletCard -> startActivity(Intent(fragmentContext, MyWalletActivity::class.java))
            R.id.earnCard -> startActivity(Intent(fragmentContext, EarnActivity::class.java))
            R.id.statsMenuCard -> startActivity(Intent(fragmentContext, MyStatisticsActivity::class.java))
            R.id.myMatchesCard -> startActivity(Intent(fragmentContext, MyMatchesActivity::class.java))
            R.id.topPlayersCard -> startActivity(Intent(fragmentContext, TopPlayersActivity::class.java))
            R.id.impUpdates -> startActivity(Intent(fragmentContext, NotificationActivity::class.java))
            R.id.customerSupportCard -> {
                // The card stays disabled for 1000 ms, so repeated taps do not start several chat
                // checks. The delayed post on the same view then turns it back on.
                v.isEnabled = false
                ChatSupportUtils.checkAndRedirectToChat(requireActivity(), v)
                v.postDelayed({ v.isEnabled = true }, 1000)
            }
            R.id.aboutUsCard -> startActivity(Intent(fragmentContext, AboutUsActivity::class.java))
            R.id.privacyCard -> startActivity(Intent(fragmentContext, PrivacyPolicyActivity::class.java))
            R.id.shareCard -> shareAppAction()
            R.id.logOutCard -> logoutAction()
        }
    }
    
    private fun shareAppAction() {
         val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.type = "text/plain"
            // The username is appended straight after the shareContent string, with no separator
            // added here.
            val shareBody = getString(R.string.shareContent) + username
            val shareSub = getString(R.string.shareSub)
            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(myIntent, "Share using"))
    }

    companion object {
        @JvmStatic
        fun onSummaryResponse(fragment: MyAccountFragment, response: String) {
            with(fragment) {
                customLoader?.dismiss()
                try {
                    val mainData = JSONObject(response)
                    val result = mainData.getJSONArray("result")
                    val jsonObject = result.getJSONObject(0)
                    if (jsonObject.getString("success") == "1") {
                        val maches_played = jsonObject.optString("maches_played", "0")
                        val total_kills = jsonObject.optString("total_kills", "0")
                        val amount_won = jsonObject.optString("amount_won", "0")

                        myMatchesNumber.text = if (maches_played == "null" || maches_played.isEmpty()) "0" else maches_played
                        myKills.text = if (total_kills == "null" || total_kills.isEmpty()) "0" else total_kills
                        myAmountWon.text = if (amount_won == "null" || amount_won.isEmpty()) "0" else amount_won
                    }
                } catch (e: JSONException) {
                    Log.e("MyAccountFragment", "Error parsing data: ${e.message}")
                }
            }
        }

        @JvmStatic
        fun onSummaryError(fragment: MyAccountFragment, volleyError: VolleyError) {
            with(fragment) {
                customLoader?.dismiss()
                Log.e("MyAccountFragment", "Volley error: ${volleyError.message}")
            }
        }

        @JvmStatic
        fun reenableView(view: View) {
            view.isEnabled = true
        }
    }
}
