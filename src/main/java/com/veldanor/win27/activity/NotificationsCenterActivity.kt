/*
 * Shows the signed-in user's notifications in a swipe-to-refresh list. A POST to the notifications
 * endpoint carries the access key, user id and a limit of 50 in the query string, and its JSON
 * "result" array is rebuilt into the shared items list that the Adapter reads. After a response
 * that has that array, a second POST sends the stored latest id to the mark-read endpoint. Tapping
 * a row opens either the room screen or the detail screen. On no network, a parse failure or a
 * Volley error, the loaders stop and the empty view appears only if no rows are already listed.
 */
package com.veldanor.win27.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.common.Constant
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Lists the user's notifications. We call [fetch] to list, then [markAllRead] to report the
 * newest id the server returned.
 */
class NotificationsCenterActivity : AppCompatActivity() {

    /**
     * renderEmpty and renderList toggle recycler and emptyView, so after either call exactly one
     * of the two is visible.
     */
    private lateinit var recycler: RecyclerView
    private lateinit var emptyView: View
    /**
     * Centre spinner, shown only for a first load while the list is still empty.
     */
    private lateinit var loading: ProgressBar
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var session: SessionManager
    private lateinit var adapter: Adapter

    /**
     * The Adapter keeps this same list instance, so fetch clears and refills it in place and then
     * notifies; assigning a new list here would leave the adapter showing stale rows.
     */
    private val items = mutableListOf<NotificationItem>()
    /**
     * Set from each response's latest_id, and 0 when that key is missing, then sent by
     * markAllRead; it persists between fetches.
     */
    private var latestId: Int = 0

    /**
     * Optional strings are null when the server sent blank text or the literal "null"; createdAtMs
     * is in milliseconds, and 0 means no time.
     */
    data class NotificationItem(
        val id: Int,
        val source: String,
        val type: String,
        val title: String,
        val message: String,
        val imageUrl: String?,
        val redirectUrl: String?,
        val matchId: String?,
        val roomId: String?,
        val roomPass: String?,
        val isRead: Boolean,
        val createdAtMs: Long
    )

    /**
     * Views, session and adapter must all be bound before the first fetch, because fetch and its
     * callbacks touch every one of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_center)

        val toolbar = findViewById<Toolbar>(R.id.notifToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        recycler = findViewById(R.id.notifRecycler)
        emptyView = findViewById(R.id.notifEmpty)
        loading = findViewById(R.id.notifLoading)
        swipe = findViewById(R.id.notifSwipe)
        session = SessionManager(applicationContext)

        adapter = Adapter(items) { item -> handleClick(item) }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        swipe.setColorSchemeColors(Color.parseColor("#B4A6FF"))
        /**
         * Pull-to-refresh skips the centre spinner because the swipe indicator already shows
         * progress.
         */
        swipe.setOnRefreshListener { fetch(showLoader = false) }

        fetch(showLoader = true)
    }

    /**
     * userId falls back to "" when the session has no "id", and it is still sent. Without a
     * network the indicators stop and any existing rows stay on screen.
     */
    private fun fetch(showLoader: Boolean) {
        val userId = session.userDetails["id"] ?: ""
        if (!ExtraOperations().haveNetworkConnection(applicationContext)) {
            swipe.isRefreshing = false
            loading.visibility = View.GONE
            if (items.isEmpty()) renderEmpty()
            return
        }
        // A refresh over existing rows never covers them with the spinner.
        if (showLoader && items.isEmpty()) loading.visibility = View.VISIBLE

        // Every parameter goes in the query string; getParams returns an empty map, so the POST
        // body carries no form fields.
        val url = Uri.parse(Constant.MY_NOTIFICATIONS_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("limit", "50")
            .build().toString()

        val request = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener<String> { response ->
                loading.visibility = View.GONE
                swipe.isRefreshing = false
                try {
                    val obj = JSONObject(response)
                    // latestId is updated even when the response has no result array.
                    latestId = obj.optInt("latest_id", 0)
                    val arr: JSONArray? = obj.optJSONArray("result")
                    // When "result" is absent, the list and views are left as they were and
                    // markAllRead is not called.
                    if (arr != null) {
                        items.clear()
                        for (i in 0 until arr.length()) {
                            // Array entries that are not JSON objects are skipped.
                            val n = arr.optJSONObject(i) ?: continue
                            // optString yields "" for missing keys, and takeIf turns "" or "null"
                            // into null; redirect_url also drops "false". is_read defaults to 1,
                            // so a missing flag counts as read. created_at is taken as seconds: 90
                            // becomes 90000 ms, and a missing value stays 0.
                            items.add(
                                NotificationItem(
                                    id = n.optInt("id"),
                                    source = "personal",
                                    type = n.optString("type"),
                                    title = n.optString("title"),
                                    message = n.optString("message"),
                                    imageUrl = n.optString("image_url").takeIf { it.isNotBlank() && it != "null" },
                                    redirectUrl = n.optString("redirect_url").takeIf { it.isNotBlank() && it != "null" && it != "false" },
                                    matchId = n.optString("match_id").takeIf { it.isNotBlank() && it != "null" },
                                    roomId = n.optString("room_id").takeIf { it.isNotBlank() && it != "null" },
                                    roomPass = n.optString("room_pass").takeIf { it.isNotBlank() && it != "null" },
                                    isRead = n.optInt("is_read", 1) == 1,
                                    createdAtMs = n.optLong("created_at", 0L) * 1000L
                                )
                            )
                        }
                        // Notify only once the whole list has been rebuilt, so the adapter never
                        // sees a half-filled list.
                        adapter.notifyDataSetChanged()
                        if (items.isEmpty()) {
                            renderEmpty()
                        } else {
                            renderList()
                        }
                        // Report the newest id the server returned as read.
                        markAllRead(userId)
                    }
                } catch (e: JSONException) {
                    // Only the JSONObject constructor can throw here, and it runs before
                    // items.clear(), so rows from an earlier fetch stay visible.
                    e.printStackTrace()
                    if (items.isEmpty()) renderEmpty()
                }
            },
            Response.ErrorListener { error -> onFetchError(this@NotificationsCenterActivity, error) }
        ) {
            override fun getParams(): MutableMap<String, String> = HashMap()
        }
        // 15-second timeout with one retry; the response is not cached, so every refresh reaches
        // the server.
        request.setRetryPolicy(DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        request.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(request)
    }

    /**
     * Does nothing without a user id. It sends latestId as it stands when called, and both the
     * result and any error are discarded.
     */
    private fun markAllRead(userId: String) {
        if (userId.isBlank()) return
        val url = Uri.parse(Constant.MARK_NOTIFICATIONS_READ_URL).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("latest_id", latestId.toString())
            .build().toString()

        val request = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener<String> { _ -> /* response not needed */ },
            Response.ErrorListener { _ -> /* errors are ignored */ }
        ) {
            override fun getParams(): MutableMap<String, String> = HashMap()
        }
        // 10-second timeout with one retry, no caching.
        request.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        request.setShouldCache(false)
        MySingleton.getInstance(applicationContext).addToRequestque(request)
    }

    /**
     * A "room_ready" item with a non-blank matchId goes to RoomAuthActivity. The match id fills
     * both ID_KEY and MATCH__KEY, a null room id or password becomes "", and every other extra is
     * a fixed value. The type check here is case-sensitive, while styleFor lowercases the type, so
     * "ROOM_READY" gets the room badge but opens the detail screen.
     */
    private fun handleClick(item: NotificationItem) {
        // Room-ready notifications with a match open the room screen directly.
        if (item.type == "room_ready" && !item.matchId.isNullOrBlank()) {
            val intent = Intent(this, RoomAuthActivity::class.java)
            intent.putExtra("ID_KEY", item.matchId)
            intent.putExtra("MATCH__KEY", item.matchId)
            intent.putExtra("Title_KEY", item.title)
            intent.putExtra("ROOM_ID_KEY", item.roomId ?: "")
            intent.putExtra("ROOM_PASS_KEY", item.roomPass ?: "")
            intent.putExtra("BACK_TAG_KEY", "details")
            intent.putExtra("JOINED_STATUS_KEY", "joined")
            intent.putExtra("USER_JOINED_KEY", "1")
            intent.putExtra("IS_CANCELED_KEY", "0")
            intent.putExtra("CANCELED_DESC_KEY", "")
            intent.putExtra("Match_Type_KEY", "Solo")
            intent.putExtra("Entry_Type_KEY", "Free")
            intent.putExtra("Match_Status_KEY", "1")
            intent.putExtra("Private_Status_KEY", "no")
            intent.putExtra("Version_KEY", "")
            intent.putExtra("Map_KEY", "")
            intent.putExtra("Rules_KEY", "")
            intent.putExtra("TopImage_KEY", "")
            intent.putExtra("StartTime_KEY", "")
            intent.putExtra("PrizePool_KEY", "")
            intent.putExtra("SpectateURL_KEY", "")
            intent.putExtra("PLATFORM_KEY", "")
            intent.putExtra("POOL_TYPE_KEY", "0")
            intent.putExtra("SECRET_CODE_KEY", "")
            intent.putExtra("EntryFee_KEY", 0)
            intent.putExtra("PerKill_KEY", 0)
            intent.putExtra("WinPrize_KEY", 0)
            intent.putExtra("ROOM_SIZE_KEY", 100)
            intent.putExtra("TOTAL_JOINED_KEY", 1)
            intent.putExtra("ADMIN_SHARE_KEY", 0)
            intent.putExtra("SLOT_KEY", 0)
            startActivity(intent)
            return
        }
        // Everything else opens the detail screen.
        val created = if (item.createdAtMs > 0L) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(item.createdAtMs))
        } else {
            ""
        }
        val intent = Intent(this, NotificationDetailsActivity::class.java)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("title", item.title)
        intent.putExtra("message", item.message)
        intent.putExtra("image", item.imageUrl ?: "")
        intent.putExtra("url", item.redirectUrl ?: "")
        intent.putExtra("created", created)
        startActivity(intent)
    }

    /**
     * renderEmpty and renderList only switch visibility; the adapter's data is left untouched.
     */
    private fun renderEmpty() {
        recycler.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    private fun renderList() {
        emptyView.visibility = View.GONE
        recycler.visibility = View.VISIBLE
    }

    // ------------------------------------------------------------------------------------------
    // List adapter
    // ------------------------------------------------------------------------------------------

    class Adapter(
        private val data: List<NotificationItem>,
        private val onClick: (NotificationItem) -> Unit
    ) : RecyclerView.Adapter<Adapter.VH>() {

        /**
         * Looks up each child view once per inflated row, so binding does not repeat findViewById.
         */
        class VH(view: View) : RecyclerView.ViewHolder(view) {
            val row: View = view
            val icon: ImageView = view.findViewById(R.id.notifIcon)
            val title: TextView = view.findViewById(R.id.notifTitle)
            val message: TextView = view.findViewById(R.id.notifMessage)
            val time: TextView = view.findViewById(R.id.notifTime)
            val badge: TextView = view.findViewById(R.id.notifTypeBadge)
            val unreadDot: View = view.findViewById(R.id.notifUnreadDot)
            val iconBg: View = view.findViewById(R.id.notifIconBg)
        }

        /**
         * Calls the same onClick callback that the row's own click listener uses.
         */
        companion object {
            @JvmStatic
            fun onRowClick(adapter: Adapter, item: NotificationItem, view: View) = adapter.onClick(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_center, parent, false)
            return VH(v)
        }

        override fun getItemCount(): Int = data.size

        /**
         * Rows are recycled, so every visual property (dot, badge, tint, background) is set on
         * both the read and the unread branch; otherwise a reused row would keep the state of its
         * previous item.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = data[position]
            holder.title.setText(item.title)
            holder.message.text = stripBasicHtml(item.message)
            holder.time.text = relativeTime(item.createdAtMs)
            holder.unreadDot.visibility = if (item.isRead) View.GONE else View.VISIBLE

            val (label, tint, iconRes) = styleFor(item.type)
            holder.badge.text = label
            holder.badge.setTextColor(tint)
            holder.icon.setImageResource(iconRes)
            holder.icon.imageTintList = ColorStateList.valueOf(tint)
            // The icon background uses the badge tint with alpha 36 of 255, so a light wash of the
            // same colour sits behind the fully tinted icon.
            holder.iconBg.backgroundTintList = ColorStateList.valueOf(tint.withAlpha(36))

            // Unread rows get the accent colour at alpha 18; read rows are cleared to transparent.
            holder.row.setBackgroundColor(
                if (item.isRead) Color.TRANSPARENT
                else Color.parseColor("#6A4CFF").withAlpha(18)
            )

            holder.row.setOnClickListener { onClick(item) }
        }

        /**
         * Integer division truncates at each unit. For example, 20 days gives day = 20 and returns
         * "2w", and 40 days returns "1mo". A time in the future returns "now", and 45 to 59
         * seconds gives min = 0 and returns "0m".
         */
        private fun relativeTime(epochMs: Long): String {
            if (epochMs <= 0L) return ""
            val diff = System.currentTimeMillis() - epochMs
            if (diff < 0) return "now"
            val sec = diff / 1000
            val min = sec / 60
            val hr = min / 60
            val day = hr / 24
            return when {
                sec < 45 -> "now"
                min < 60 -> "${min}m"
                hr < 24 -> "${hr}h"
                day < 7 -> "${day}d"
                day < 30 -> "${day / 7}w"
                day < 365 -> "${day / 30}mo"
                else -> "${day / 365}y"
            }
        }

        /**
         * Removes any text from "<" to the next ">", so a stray "<" with no closing ">" stays in
         * the string.
         */
        private fun stripBasicHtml(s: String): String {
            val tagPattern = Pattern.compile("<[^>]+>")
            // Tags are removed and only &nbsp; is decoded. Other entities such as &amp; stay as
            // written.
            return tagPattern.matcher(s).replaceAll("").replace("&nbsp;", " ").trim()
        }

        /**
         * The type is lowercased first, so matching ignores case; any unlisted type falls back to
         * the grey "Update" style with the bell icon.
         */
        private fun styleFor(type: String): Triple<String, Int, Int> {
            return when (type.lowercase()) {
                "room_ready" -> Triple("Room details", Color.parseColor("#B4A6FF"), R.drawable.ic_w27_key)
                "block" -> Triple("Account", Color.parseColor("#FF6B6B"), R.drawable.ic_w27_shield)
                "announcement" -> Triple("Announcement", Color.parseColor("#F5B83D"), R.drawable.announce)
                "target" -> Triple("Alert", Color.parseColor("#FF9A6B"), R.drawable.ic_w27_bell)
                else -> Triple("Update", Color.parseColor("#9AA3B3"), R.drawable.ic_w27_bell)
            }
        }

        /**
         * Replaces the alpha byte and keeps the RGB bits. For example, 0xFF6A4CFF with alpha 18
         * becomes 0x126A4CFF; the alpha is masked to 0–255 first.
         */
        private fun Int.withAlpha(alpha: Int): Int {
            val a = alpha and 0xff
            val rgb = this and 0x00ffffff
            return (a shl 24) or rgb
        }
    }

    /**
     * These static helpers take the activity explicitly and reach its private members through
     * with(activity).
     */
    companion object {
        @JvmStatic
        fun onFetchError(activity: NotificationsCenterActivity, error: VolleyError) {
            with(activity) {
                // Same reset as the no-network branch of fetch: stop both indicators and show the
                // empty view only if no rows exist.
                loading.visibility = View.GONE
                swipe.isRefreshing = false
                if (items.isEmpty()) renderEmpty()
            }
        }

        @JvmStatic
        fun goBack(activity: NotificationsCenterActivity, view: View) = activity.onBackPressedDispatcher.onBackPressed()

        /**
         * Same as a swipe refresh: fetch without the centre spinner.
         */
        @JvmStatic
        fun refreshSilently(activity: NotificationsCenterActivity) = activity.fetch(false)

        /** Mark-all-read errors are ignored. */
        @JvmStatic
        fun onMarkReadError(error: VolleyError) {
        }
    }
}
