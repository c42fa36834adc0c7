/*
 * Shows a contact screen in two stages. It first requests the list of support types from the
 * contact endpoint and shows them as a two-column grid. When one is tapped, it hides the grid and
 * fills a scrolling detail view with that type's title, address, email, phone and links. The
 * response reaches onSupportTypesLoaded in the companion, which parses each JSON entry into a
 * SupportType and gives SupportTypeAdapter a callback to displaySelectedSupportInfo. That method
 * copies the chosen type's links into the activity's string fields, which the click listeners read
 * at tap time, so each button opens the links of the most recently displayed type.
 */
package com.veldanor.win27.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.common.Config
import com.veldanor.win27.common.Constant
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton
import com.google.android.material.card.MaterialCardView

import java.util.HashMap
import java.util.Locale

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import org.json.JSONException
import org.json.JSONObject

class ContactUsActivity : AppCompatActivity() {

    /**
     * Gives access to the stored user details, which are read once in initSession.
     */
    private lateinit var session: SessionManager
    private lateinit var btnWhatsappCard: MaterialCardView
    private lateinit var btnTelegramCard: MaterialCardView
    private lateinit var btnDiscordCard: MaterialCardView
    private lateinit var emailSupport: LinearLayout
    private lateinit var phoneSupport: LinearLayout
    private lateinit var twitterIv: ImageView
    private lateinit var youtubeIv: ImageView
    private lateinit var facebookIv: ImageView
    private lateinit var instagramIv: ImageView

    private lateinit var supportTypeSelectionLayout: LinearLayout
    private lateinit var supportTypeRecycler: RecyclerView
    private lateinit var mainContentScrollView: NestedScrollView

    private lateinit var titleTv: TextView
    private lateinit var addressTv: TextView
    private lateinit var emailTv: TextView
    private lateinit var phoneTv: TextView
    private lateinit var tvFollowUsTitle: TextView

    /**
     * Email and mobile from the session, placed into the WhatsApp greeting text.
     */
    private var email: String? = null
    private var mNumber: String? = null
    /**
     * Links of the currently displayed support type; they stay null until a type is selected, and
     * the listeners turn null into an empty string.
     */
    private var whatsappSt: String? = null
    private var telegramSt: String? = null
    private var discordId: String? = null
    private var facebookFollowSt: String? = null
    private var instagramFollowSt: String? = null
    private var twitterFollowSt: String? = null
    private var youtubeFollowSt: String? = null

    /**
     * One entry of the "result" array, with every field taken as a string from a JSON key of
     * matching meaning, such as whatsappNo from whatsapp_no and messengerId from messenger_id.
     */
    data class SupportType(
        val id: String, val title: String, val email: String, val phone: String,
        val address: String, val image: String, val whatsappNo: String,
        val messengerId: String, val fbFollow: String, val igFollow: String,
        val discord: String, val twitterFollow: String, val youtubeFollow: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)

        initToolbar()
        initSession()

        /**
         * All views are looked up before the request is sent, because the response callback writes
         * to supportTypeRecycler and displaySelectedSupportInfo writes to the detail views.
         */
        titleTv = findViewById(R.id.titleTv)
        addressTv = findViewById(R.id.addressTv)
        emailTv = findViewById(R.id.emailTv)
        phoneTv = findViewById(R.id.phoneTv)
        tvFollowUsTitle = findViewById(R.id.tvFollowUsTitle)

        btnWhatsappCard = findViewById(R.id.btnWhatsappCard)
        btnTelegramCard = findViewById(R.id.btnTelegramCard)
        btnDiscordCard = findViewById(R.id.btnDiscordCard)
        emailSupport = findViewById(R.id.emailSupport)
        phoneSupport = findViewById(R.id.phoneSupport)
        twitterIv = findViewById(R.id.twitterIv)
        youtubeIv = findViewById(R.id.youtubeIv)
        facebookIv = findViewById(R.id.facebookIv)
        instagramIv = findViewById(R.id.instagramIv)

        supportTypeSelectionLayout = findViewById(R.id.supportTypeSelectionLayout)
        supportTypeRecycler = findViewById(R.id.supportTypeRecycler)
        mainContentScrollView = findViewById(R.id.mainContentScrollView)

        /**
         * The grid stays on screen and the detail view stays hidden until a support type is
         * chosen; if loading fails, the grid simply stays empty.
         */
        supportTypeSelectionLayout.visibility = View.VISIBLE
        mainContentScrollView.visibility = View.GONE

        fetchAndDisplaySupportTypes()
        /**
         * The listeners can be attached after the request is sent, because the response arrives
         * later and the listeners read the link fields only when tapped.
         */
        setupClickListeners()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Runs before any view is bound; the two values are kept for the WhatsApp message and are not
     * refreshed while the activity lives.
     */
    private fun initSession() {
        session = SessionManager(applicationContext)
        val userDetails = session.getUserDetails()
        email = userDetails["email"]
        mNumber = userDetails["mobile"]
    }

    private fun fetchAndDisplaySupportTypes() {
        // With no connection, it only shows a toast and makes no later attempt, so the grid stays
        // empty.
        if (ExtraOperations().haveNetworkConnection(applicationContext)) {
            val builder = Uri.parse(Constant.CONTACT_US_URL).buildUpon().apply {
                // The access key travels as a query parameter on the URL, while the POST body
                // parameters are left empty.
                appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            }

            // 1 = POST
            val request = object : StringRequest(Request.Method.POST, builder.toString(),
                Response.Listener<String> { response -> onSupportTypesLoaded(this@ContactUsActivity, response) },
                Response.ErrorListener { error -> error.printStackTrace() }) {
                public override fun getParams(): Map<String, String> {
                    return HashMap()
                }
            }
            // Volley retry policy: a 60 second timeout, at most one retry, and the default backoff
            // multiplier.
            request.setRetryPolicy(DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            // Caching is turned off so each opening of the screen fetches a fresh list.
            request.setShouldCache(false)
            MySingleton.getInstance(applicationContext).addToRequestque(request)
        } else {
            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Switches from the grid to the detail view and shows each contact row or social icon only
     * when its value passes isValidData.
     */
    private fun displaySelectedSupportInfo(selectedType: SupportType) {
        supportTypeSelectionLayout.visibility = View.GONE
        mainContentScrollView.visibility = View.VISIBLE

        titleTv.text = selectedType.title
        addressTv.text = selectedType.address
        emailTv.text = selectedType.email
        phoneTv.text = selectedType.phone

        // The values are stored in fields, not captured in closures, so the listeners set up in
        // onCreate pick up whichever type was chosen last.
        whatsappSt = selectedType.whatsappNo
        telegramSt = selectedType.messengerId
        discordId = selectedType.discord
        facebookFollowSt = selectedType.fbFollow
        instagramFollowSt = selectedType.igFollow
        twitterFollowSt = selectedType.twitterFollow
        youtubeFollowSt = selectedType.youtubeFollow

        // Only email and phone affect their rows' visibility here; address and title are set as
        // given, even when empty.
        emailSupport.visibility = if (isValidData(selectedType.email)) View.VISIBLE else View.GONE
        phoneSupport.visibility = if (isValidData(selectedType.phone)) View.VISIBLE else View.GONE

        btnWhatsappCard.visibility = if (isValidData(whatsappSt)) View.VISIBLE else View.GONE
        btnTelegramCard.visibility = if (isValidData(telegramSt)) View.VISIBLE else View.GONE
        btnDiscordCard.visibility = if (isValidData(discordId)) View.VISIBLE else View.GONE

        twitterIv.visibility = if (isValidData(twitterFollowSt)) View.VISIBLE else View.GONE
        youtubeIv.visibility = if (isValidData(youtubeFollowSt)) View.VISIBLE else View.GONE
        facebookIv.visibility = if (isValidData(facebookFollowSt)) View.VISIBLE else View.GONE
        instagramIv.visibility = if (isValidData(instagramFollowSt)) View.VISIBLE else View.GONE

        // Hide the title if no social links are available
        if (isValidData(twitterFollowSt) || isValidData(youtubeFollowSt) || isValidData(facebookFollowSt) || isValidData(instagramFollowSt)) {
            tvFollowUsTitle.visibility = View.VISIBLE
        } else {
            tvFollowUsTitle.visibility = View.GONE
        }
    }

    /**
     * Treats null, empty and the literal text null as missing, ignoring case and surrounding
     * spaces. For example, " NULL " trims to "NULL", lowercases to "null" and returns false. A
     * blank "   " is not empty and trims to "", so it returns true.
     */
    private fun isValidData(data: String?): Boolean {
        return !data.isNullOrEmpty() && data.trim().lowercase(Locale.ROOT) != "null"
    }

    /**
     * The hidden views cannot be tapped, so in practice each listener fires only for a value that
     * passed isValidData.
     */
    private fun setupClickListeners() {
        btnWhatsappCard.setOnClickListener { openWhatsApp(whatsappSt ?: "") }
        btnTelegramCard.setOnClickListener { openTelegram(telegramSt ?: "") }
        btnDiscordCard.setOnClickListener { openWebPage(discordId ?: "") }
        twitterIv.setOnClickListener { openWebPage(twitterFollowSt ?: "") }
        youtubeIv.setOnClickListener { openWebPage(youtubeFollowSt ?: "") }
        facebookIv.setOnClickListener { openWebPage(facebookFollowSt ?: "") }
        instagramIv.setOnClickListener { openWebPage(instagramFollowSt ?: "") }
    }

    fun openWebPage(url: String) {
        if (url.isEmpty()) return
        try {
            var webpage: Uri = Uri.parse(url)
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                webpage = Uri.parse("http://$url")
            startActivity(Intent(Intent.ACTION_VIEW, webpage))
        } catch (e: Exception) {
            Toast.makeText(this, "No browser found to open link.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Strips plus signs and spaces from the number, so "+1 555 0100" becomes "15550100". It then
     * builds a send link whose text is URL-encoded and carries the user's session mobile and
     * email.
     */
    private fun openWhatsApp(numberWithCountryCode: String) {
        try {
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=${numberWithCountryCode.replace("+", "").replace(" ", "")}&text=${Uri.encode("Hi, my registered mobile no is $mNumber and my registered email is $email.")}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Please install WhatsApp.", Toast.LENGTH_LONG).show()
        }
    }

    private fun openTelegram(linkOrUsername: String) {
        try {
            val uri = Uri.parse(linkOrUsername)
            val targetUri = if (linkOrUsername.startsWith("http://") || linkOrUsername.startsWith("https://")) uri else Uri.parse("https://$linkOrUsername")
            startActivity(Intent(Intent.ACTION_VIEW, targetUri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No application can handle this request. Please install Telegram.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Binds each SupportType to a grid cell with a circular image and title, and reports taps
     * through the listener passed in.
     */
    class SupportTypeAdapter(
        private val context: Context,
        private val supportTypes: List<SupportType>,
        private val listener: (SupportType) -> Unit
    ) : RecyclerView.Adapter<SupportTypeAdapter.ViewHolder>() {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val typeImage: ImageView = itemView.findViewById(R.id.typeImage)
            val typeName: TextView = itemView.findViewById(R.id.typeName)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.support_type_item, parent, false)
            return ViewHolder(view)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val type = supportTypes[position]
            holder.typeName.text = type.title
            // The image field holds a path that is appended to Config.FILE_PATH_URL to form the
            // full address.
            val imageUrl = Config.FILE_PATH_URL + type.image
            Glide.with(context).load(imageUrl).transform(CircleCrop()).into(holder.typeImage)
            // The listener is set again on each bind, so a recycled cell reports the type at its
            // current position.
            holder.itemView.setOnClickListener { listener(type) }
        }
        override fun getItemCount(): Int = supportTypes.size

        /**
         * Lets callers outside the adapter trigger the same callback as a cell tap.
         */
        companion object {
            @JvmStatic
            fun onItemClick(adapter: SupportTypeAdapter, type: SupportType, view: View) = adapter.listener(type)
        }
    }

    companion object {
        @JvmStatic
        fun onSupportTypesLoaded(activity: ContactUsActivity, response: String) {
            with(activity) {
                try {
                    val json = JSONObject(response)
                    // A missing "result" key, or any entry missing one of the thirteen keys,
                    // throws a JSONException. The whole list is then dropped, the adapter is never
                    // set, and the grid stays empty.
                    val resultArray = json.getJSONArray("result")
                    val supportTypes = mutableListOf<SupportType>()
                    for (i in 0 until resultArray.length()) {
                        val obj = resultArray.getJSONObject(i)
                        val supportType = SupportType(
                            obj.getString("id"), obj.getString("title"), obj.getString("email"),
                            obj.getString("phone"), obj.getString("address"), obj.getString("image"),
                            obj.getString("whatsapp_no"), obj.getString("messenger_id"),
                            obj.getString("fb_follow"), obj.getString("ig_follow"),
                            obj.getString("discord"), obj.getString("twitter_follow"),
                            obj.getString("youtube_follow")
                        )
                        supportTypes.add(supportType)
                    }

                    // Two columns; an empty array still installs an adapter, but one with zero
                    // items.
                    supportTypeRecycler.layoutManager = GridLayoutManager(activity, 2)
                    supportTypeRecycler.adapter = SupportTypeAdapter(activity, supportTypes) { type ->
                        displaySelectedSupportInfo(type)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * These helpers forward to the same instance methods, using the same empty-string
         * fallbacks as setupClickListeners.
         */
        @JvmStatic
        fun onYoutubeClick(activity: ContactUsActivity, view: View) = activity.openWebPage(activity.youtubeFollowSt ?: "")

        @JvmStatic
        fun onTelegramClick(activity: ContactUsActivity, view: View) = activity.openTelegram(activity.telegramSt ?: "")

        @JvmStatic
        fun onDiscordClick(activity: ContactUsActivity, view: View) = activity.openWebPage(activity.discordId ?: "")

        @JvmStatic
        fun onInstagramClick(activity: ContactUsActivity, view: View) = activity.openWebPage(activity.instagramFollowSt ?: "")

        @JvmStatic
        fun onWhatsappClick(activity: ContactUsActivity, view: View) = activity.openWhatsApp(activity.whatsappSt ?: "")

        /**
         * Shows the detail view for the given type, exactly as tapping its grid cell does.
         */
        @JvmStatic
        fun onSupportTypeSelected(activity: ContactUsActivity, type: SupportType) = activity.displaySelectedSupportInfo(type)
    }
}
