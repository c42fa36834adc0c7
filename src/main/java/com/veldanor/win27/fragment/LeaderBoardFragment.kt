/*
 * Shows a leaderboard in a fragment, with Weekly, Monthly and Overall tabs, a strip of game-type
 * filter chips and a footer with the user's own rank. One top-players GET fills all three period
 * lists and the user's three self-rank triples, so switching tabs only redraws from that cache. A
 * chip click stores the chosen game-type id and refetches, and the response then redraws whichever
 * tab is selected. The list is a ConcatAdapter: PodiumAdapter holds the first three players as one
 * item, and TopPlayersAdapter holds rank 4 onward. onAttach must run before onCreateView, because
 * every view setup and request here uses fragmentContext.
 */
package com.veldanor.win27.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.StringRequest

import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.activity.UtilityDispatcher
import com.veldanor.win27.adapter.TopPlayersAdapter
import com.veldanor.win27.common.Constant
import com.veldanor.win27.model.TopPlayersPojo
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.CustomLoaderNew
import com.veldanor.win27.utils.ExtraOperations
import com.veldanor.win27.utils.MySingleton
import com.veldanor.win27.utils.TabTextFit
import com.google.android.material.tabs.TabLayout

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that holds the leaderboard state between requests; network callbacks re-enter it
 * through the companion's static handlers, which receive the fragment explicitly.
 */
class LeaderBoardFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyState: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var tvYourRank: TextView
    private lateinit var tvYourName: TextView
    private lateinit var tvYourPrize: TextView
    private lateinit var session: SessionManager
    private lateinit var fragmentContext: Context

    /**
     * Nullable and checked before use, so updateSelfFooter does nothing if the layout lacks this
     * footer.
     */
    private var yourRankFooter: LinearLayout? = null
    private val podiumAdapter = PodiumAdapter()

    // Cached from the single API payload — one fetch serves every period tab.
    private var overallList = ArrayList<TopPlayersPojo>()
    private var monthlyList = ArrayList<TopPlayersPojo>()
    private var weeklyList = ArrayList<TopPlayersPojo>()
    /**
     * Each self triple is (rank, prize, pubg_id); rank 0 means unranked, and updateSelfFooter then
     * shows the "not ranked" text.
     */
    private var selfOverall: Triple<Int, Int, String> = Triple(0, 0, "")
    private var selfMonthly: Triple<Int, Int, String> = Triple(0, 0, "")
    private var selfWeekly: Triple<Int, Int, String> = Triple(0, 0, "")

    // Game-type chip filter. Selection is threaded into the top-players call.
    private var gameTypeChipRow: LinearLayout? = null
    private val gameTypes = ArrayList<Pair<String, String>>() // id ("" = All), name
    /**
     * The empty id marks "All Games"; it starts selected and is never sent to the server.
     */
    private var selectedGameTypeId: String = ""

    private var _view: View? = null
    /**
     * Throws if read after onDestroyView clears _view, so it is only valid between onCreateView
     * and onDestroyView.
     */
    private val binding get() = _view!!

    private var adapter: TopPlayersAdapter? = null
    private var customLoader: CustomLoaderNew? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _view = inflater.inflate(R.layout.fragment_leader_board, container, false)
        // fragmentContext is already set here, because onAttach always runs before onCreateView.
        customLoader = CustomLoaderNew(fragmentContext)
        session = SessionManager(fragmentContext)

        initView()
        setupTabs()

        // Starts empty; rows arrive only through updateUI once the first response is parsed.
        adapter = TopPlayersAdapter(arrayListOf(), fragmentContext)
        recyclerView.layoutManager = LinearLayoutManager(fragmentContext)
        // The podium adapter comes first, so its single item always sits above the remaining rows.
        recyclerView.adapter = androidx.recyclerview.widget.ConcatAdapter(podiumAdapter, adapter!!)
        recyclerView.itemAnimator = null   // no item animations

        // Loads with the current selectedGameTypeId; on a fresh view that is "", so no game-type
        // filter is applied.
        loadTopPlayers()

        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    /**
     * Binds the views, then shows an "All Games"-only chip strip right away so the filter row is
     * never empty while the game-type request is in flight.
     */
    private fun initView() {
        recyclerView = binding.findViewById<RecyclerView>(R.id.topPlayersListRecyclerView)
        emptyState = binding.findViewById<TextView>(R.id.lbEmpty)
        tabLayout = binding.findViewById<TabLayout>(R.id.tabname)
        yourRankFooter = binding.findViewById<LinearLayout>(R.id.yourRankFooter)
        tvYourRank = binding.findViewById<TextView>(R.id.tvYourRank)
        tvYourName = binding.findViewById<TextView>(R.id.tvYourName)
        tvYourPrize = binding.findViewById<TextView>(R.id.tvYourPrize)
        gameTypeChipRow = binding.findViewById<LinearLayout>(R.id.gameTypeChipRow)
        // Clearing first keeps a recreated view from adding the fallback and the loaded types a
        // second time.
        gameTypes.clear()
        gameTypes.add(Pair("", "All Games")) // fallback until the game types load
        renderGameTypeChips()
        loadGameTypes()
    }

    /**
     * Fetches the game types with the signin access key and repopulates the chip strip;
     * on failure the "All Games"-only fallback stays.
     */
    private fun loadGameTypes() {
        // The access key is sent as a query parameter on a plain GET, so the request has no body.
        val url = Uri.parse(Constant.GAME_TYPE).buildUpon()
            .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
            .toString()

        // The success callback passes the enclosing fragment as `this`, which is what
        // onGameTypesLoaded needs to append chips.
        val req = JsonArrayRequest(Request.Method.GET, url, null,
            Response.Listener<JSONArray> { onGameTypesLoaded(this, it) },
            Response.ErrorListener { onGameTypesError(it) })
        // 10000 ms timeout and one retry, so the worst case is two attempts before the error
        // listener runs.
        req.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        req.setShouldCache(false)
        MySingleton.getInstance(fragmentContext).addToRequestque(req)
    }

    /**
     * Turns one period array into player rows, with positions taken from the array index; a null
     * array yields an empty list.
     */
    private fun parseJsonArray(jsonArray: JSONArray?): ArrayList<TopPlayersPojo> {
        val list = ArrayList<TopPlayersPojo>()
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                try {
                    val obj = jsonArray.getJSONObject(i)
                    val player = TopPlayersPojo()
                    player.pubg_id = obj.optString("pubg_id", "Unknown")
                    // The prize is read as a double and truncated, so 12.9 becomes 12.
                    player.prize = obj.optDouble("prize", 0.0).toInt()
                    // A row that fails to parse still uses up its index, so if row 2 fails, the
                    // rows kept carry positions 1, 3, 4 and so on.
                    player.setPosition(i + 1)
                    list.add(player)
                } catch (e: Exception) {
                    Log.e("Leaderboard", "Error parsing player: " + e.message)
                }
            }
        }
        return list
    }

    /**
     * Unlike the list rows, missing fields default quietly here and nothing can throw; a null
     * object gives (0, 0, ""), which the footer shows as unranked.
     */
    private fun parseSelfRank(obj: JSONObject?): Triple<Int, Int, String> {
        if (obj == null) return Triple(0, 0, "")
        val rank = obj.optInt("rank", 0)
        val prize = obj.optDouble("prize", 0.0).toInt()
        val pid = obj.optString("pubg_id", "")
        return Triple(rank, prize, pid)
    }

    /** Renders the game-type filter chips (All Games + one per loaded type). */
    private fun renderGameTypeChips() {
        // Rebuilds the whole row on each call, so the highlight follows selectedGameTypeId without
        // tracking the previously selected chip.
        val row = gameTypeChipRow ?: return
        row.removeAllViews()
        // Converts dp to pixels; at density 2.0 the margin is 16 px, the horizontal padding 28 px
        // and the vertical padding 12 px.
        val dp = resources.displayMetrics.density
        val margin = (8 * dp).toInt()
        val padH = (14 * dp).toInt()
        val padV = (6 * dp).toInt()
        for ((id, name) in gameTypes) {
            val selected = id == selectedGameTypeId
            val chip = TextView(fragmentContext).apply {
                text = name
                setPadding(padH, padV, padH, padV)
                textSize = 12f
                typeface = android.graphics.Typeface.DEFAULT_BOLD
                setTextColor(if (selected) android.graphics.Color.WHITE
                             else android.graphics.Color.parseColor("#C3CAD6"))
                setBackgroundResource(
                    if (selected) R.drawable.bg_gt_chip_selected else R.drawable.bg_gt_chip_unselected)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = margin }
                isClickable = true
                isFocusable = true
                // The id is captured per chip, so each click reports that chip's own game type.
                setOnClickListener { onGameTypeChipClicked(id, this@LeaderBoardFragment, it) }
            }
            row.addView(chip)
        }
    }

    private fun setupTabs() {
         // Starts from an empty strip so the positions are exactly 0 Weekly, 1 Monthly, 2 Overall,
         // which both the listener below and onTopPlayersResponse depend on.
         tabLayout.removeAllTabs()
        val Weekly =  tabLayout.newTab(); Weekly.setText("Weekly");  tabLayout.addTab(Weekly)
        val Monthly = tabLayout.newTab(); Monthly.setText("Monthly"); tabLayout.addTab(Monthly)
        val Overall = tabLayout.newTab(); Overall.setText("Overall"); tabLayout.addTab(Overall)
        TabTextFit.apply(tabLayout, R.style.CustomTabTextAppearance, 13)

        tabLayout.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab:  TabLayout.Tab) {
                // Switching tabs only redraws from the cached lists and does not hit the network;
                // before the first response every list is empty.
                when (tab.position) {
                    0 -> { updateUI(weeklyList); updateSelfFooter(selfWeekly) }
                    1 -> { updateUI(monthlyList); updateSelfFooter(selfMonthly) }
                    2 -> { updateUI(overallList); updateSelfFooter(selfOverall) }
                }
            }
            override fun onTabUnselected(tab:  TabLayout.Tab) {}
            override fun onTabReselected(tab:  TabLayout.Tab) {}
        })
    }

    /**
     * The footer is made visible in both branches, so it shows even when the user has no rank for
     * the period.
     */
    private fun updateSelfFooter(self: Triple<Int, Int, String>) {
        val footer = yourRankFooter ?: return
        val rank = self.first
        val prize = self.second
        val pubgId = self.third
        if (rank > 0) {
            tvYourRank.text = "#$rank"
            tvYourName.text = if (!pubgId.isBlank()) "You ($pubgId)" else "You"
            tvYourPrize.text = prize.toString()
            footer.visibility = View.VISIBLE
        } else {
            // An unranked entry may carry no pubg_id, so the name comes from the session's
            // username instead.
            val myId = session.userDetails["username"].orEmpty()
            tvYourRank.text = "—"
            tvYourName.text = if (!myId.isBlank()) "You ($myId) · not ranked" else "You · not ranked"
            tvYourPrize.text = prize.toString()
            footer.visibility = View.VISIBLE
        }
    }

    /**
     * Splits the list between the podium and the row adapter, then toggles the empty text and
     * resets the scroll.
     */
    private fun updateUI(currentList: ArrayList<TopPlayersPojo>) {
        // Guards against a response that arrives after the fragment has left its host.
        if (!isAdded) return
        // With 5 players the podium gets positions 1 to 3 and the row adapter gets 4 and 5; with 3
        // or fewer the row adapter gets an empty list.
        val restList = if (currentList.size > 3)
            ArrayList(currentList.subList(3, currentList.size)) else ArrayList<TopPlayersPojo>()
        // The second argument shows the podium's column header only when rows follow it, so a
        // board of two players hides it.
        podiumAdapter.submit(currentList.take(3), restList.isNotEmpty())
        adapter?.updateData(restList)
        // With an empty list the podium item count drops to 0 as well, so only this text remains.
        emptyState.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
        // Scroll back to the top once the new rows are laid out.
        recyclerView.post {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun loadTopPlayers() {
        val common = ExtraOperations()
        // When offline it returns before showing the loader, so no dismiss is needed on that path.
        if (!common.haveNetworkConnection(fragmentContext)) {
            Toast.makeText(fragmentContext, "No internet connection", Toast.LENGTH_SHORT).show()
            return
        }
        // Both the response and the error handler dismiss this loader.
        customLoader?.show()

        val builder = Uri.parse(Constant.TOP_PLAYERS_URL).buildUpon()
        UtilityDispatcher.appendSessionParam(builder, "access_key")
        val username = session.userDetails["username"]
        // The username parameter is added only when the session has a non-blank one.
        if (!username.isNullOrBlank()) builder.appendQueryParameter("username", username)
        // Game-type filter — omitted entirely when "All Games" (empty id) is selected.
        if (!selectedGameTypeId.isBlank()) {
            builder.appendQueryParameter("game_type_id", selectedGameTypeId)
        }
        val url = builder.toString()

        val stringRequest = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener<String> { onTopPlayersResponse(this@LeaderBoardFragment, it) },
            Response.ErrorListener { onTopPlayersError(this@LeaderBoardFragment, it) }
        ) {}

        // Same policy as the game-type call: 10000 ms timeout and one retry.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // Disables Volley's response cache, so a new chip selection always reads fresh server
        // data.
        stringRequest.setShouldCache(false)

        MySingleton.getInstance(fragmentContext).addToRequestque(stringRequest)
    }

    /** Shows the top-3 podium as a single item ahead of the remaining rows. */
    class PodiumAdapter : RecyclerView.Adapter<PodiumAdapter.Holder>() {
        /**
         * The podium is one adapter item that carries up to three players; showHeader mirrors
         * whether rows follow.
         */
        private var top: List<TopPlayersPojo> = emptyList()
        private var showHeader = false
        /**
         * The count is only ever 0 or 1, which is why submit can choose between insert, remove and
         * change.
         */
        override fun getItemCount() = if (top.isEmpty()) 0 else 1
        fun submit(top3: List<TopPlayersPojo>, hasRows: Boolean) {
            val had = itemCount
            top = top3; showHeader = hasRows
            // Compares the old and new counts so the matching notify call is sent; going from 0 to
            // 0 sends none.
            if (had == 0 && itemCount == 1) notifyItemInserted(0)
            else if (had == 1 && itemCount == 0) notifyItemRemoved(0)
            else if (itemCount == 1) notifyItemChanged(0)
        }
        /**
         * Declared inner so bind can read the enclosing adapter's current top list.
         */
        inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
            val name1: TextView = v.findViewById<TextView>(R.id.tvName1)
            val prize1: TextView = v.findViewById<TextView>(R.id.tvPrize1)
            val name2: TextView = v.findViewById<TextView>(R.id.tvName2)
            val prize2: TextView = v.findViewById<TextView>(R.id.tvPrize2)
            val name3: TextView = v.findViewById<TextView>(R.id.tvName3)
            val prize3: TextView = v.findViewById<TextView>(R.id.tvPrize3)
            val rank2: View = v.findViewById<View>(R.id.layoutRank2)
            val rank3: View = v.findViewById<View>(R.id.layoutRank3)
            val listHeader: View = v.findViewById<View>(R.id.listHeader)
            /**
             * A missing player leaves the old text in place but hides its column; INVISIBLE still
             * takes up space, so the other columns do not move.
             */
            fun bind(i: Int, name: TextView, prize: TextView, column: View?) {
                val p = top.getOrNull(i)
                column?.visibility = if (p == null) View.INVISIBLE else View.VISIBLE
                if (p != null) { name.text = p.pubg_id; prize.text = p.prize.toString() }
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_lb_podium, parent, false))
        override fun onBindViewHolder(h: Holder, position: Int) {
            // First place has no column to hide, because this item exists only when top is
            // non-empty, so index 0 is always present.
            h.bind(0, h.name1, h.prize1, null)
            h.bind(1, h.name2, h.prize2, h.rank2)
            h.bind(2, h.name3, h.prize3, h.rank3)
            h.listHeader.visibility = if (showHeader) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the root view makes binding throw if it is used after this point.
        _view = null
    }

    companion object {
        @JvmStatic
        fun onGameTypeChipClicked(id: String, fragment: LeaderBoardFragment, view: View) {
            with(fragment) {
                // Tapping the chip that is already selected does nothing, so it causes no extra
                // request.
                if (id != selectedGameTypeId) {
                    selectedGameTypeId = id
                    renderGameTypeChips()
                    loadTopPlayers()       // refetch the board + footer for the new game type
                }
            }
        }

        /** Handles the top-players response: caches every period and shows the selected tab's board. */
        @JvmStatic
        fun onTopPlayersResponse(f: LeaderBoardFragment, result: String) {
            // Dismissed before parsing, so the loader also closes when the body is malformed.
            f.customLoader?.dismiss()
            try {
                val response = JSONObject(result)
                // The payload must carry success as "1"; any other value shows the server's msg
                // instead of touching the cached lists.
                if (response.getString("success") == "1") {
                    val data = response.getJSONObject("data")
                    // All three periods are replaced together, so every tab reflects the same
                    // game-type filter.
                    f.overallList = f.parseJsonArray(data.optJSONArray("overall"))
                    f.monthlyList = f.parseJsonArray(data.optJSONArray("monthly"))
                    f.weeklyList = f.parseJsonArray(data.optJSONArray("weekly"))

                    // When current_user is absent, the earlier self triples are kept as they were.
                    data.optJSONObject("current_user")?.let { cu ->
                        f.selfOverall = f.parseSelfRank(cu.optJSONObject("overall"))
                        f.selfMonthly = f.parseSelfRank(cu.optJSONObject("monthly"))
                        f.selfWeekly = f.parseSelfRank(cu.optJSONObject("weekly"))
                    }

                    // The selected tab's board is shown; Weekly, the first tab, is the default.
                    when (f.tabLayout.selectedTabPosition) {
                        // Mirrors the tab listener's position mapping; any position other than 1
                        // or 2 falls back to Weekly.
                        1 -> { f.updateUI(f.monthlyList); f.updateSelfFooter(f.selfMonthly) }
                        2 -> { f.updateUI(f.overallList); f.updateSelfFooter(f.selfOverall) }
                        else -> { f.updateUI(f.weeklyList); f.updateSelfFooter(f.selfWeekly) }
                    }
                } else {
                    // If msg is missing, this getString throws and the catch below shows the
                    // format error instead.
                    Toast.makeText(f.fragmentContext, response.getString("msg"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                // Only JSONException is caught, covering an unparseable body and missing required
                // keys such as success or data.
                e.printStackTrace()
                Toast.makeText(f.fragmentContext, "Data format error", Toast.LENGTH_SHORT).show()
            }
        }

        /** Handles a failed top-players request: logs the error and shows a toast. */
        @JvmStatic
        fun onTopPlayersError(f: LeaderBoardFragment, error: VolleyError) {
            // Closes the loader that loadTopPlayers opened, so a failed request does not leave it
            // on screen.
            f.customLoader?.dismiss()
            // Uses the bytes at error.networkResponse?.data decoded as UTF-8 when present. Otherwise it falls back
            // to the exception message, then to a fixed text.
            val errorBody = error.networkResponse?.data?.let { String(it, java.nio.charset.StandardCharsets.UTF_8) }
                ?: (error.message ?: "Unknown Volley Error")
            Log.e("Leaderboard", "Volley Error: $errorBody")
            Toast.makeText(f.fragmentContext, "Network Error", Toast.LENGTH_SHORT).show()
        }

        /**
         * Populates the chip strip. Entry 0 is always the "All Games" entry; each loaded
         * game type adds one chip. Entries with a blank id or name are skipped.
         */
        @JvmStatic
        fun onGameTypesLoaded(f: LeaderBoardFragment, result: JSONArray) {
            // Skips the update if the fragment has left its host, because renderGameTypeChips
            // needs resources and a context.
            if (!f.isAdded) return
            // Loaded types are appended after the fallback already in the list, so their chips
            // follow "All Games" in server order.
            for (i in 0 until result.length()) {
                try {
                    val obj = result.getJSONObject(i)
                    val id = obj.optString("id", "")
                    val name = obj.optString("name", "")
                    if (!id.isBlank() && !name.isBlank()) {
                        f.gameTypes.add(Pair(id, name))
                    }
                } catch (e: JSONException) {
                    // skip a malformed row; keep the rest
                }
            }
            f.renderGameTypeChips()
        }

        /** Logs the failure and keeps the "All Games"-only fallback. */
        private fun onGameTypesError(error: VolleyError) {
            Log.e("Leaderboard", "Game types load failed: ${error.message}")
        }
    }
}
