/*
 * RecyclerView adapter that shows joined matches as tappable cards. submit replaces the list
 * contents and redraws every row. onBindViewHolder fills each row from its PlayPojo, and a tap
 * starts the room screen for that match. The constructor's list is mutated in place by submit, so
 * the caller's list changes too.
 */
package com.veldanor.win27.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.veldanor.win27.R
import com.veldanor.win27.activity.RoomAuthActivity
import com.veldanor.win27.activity.ScrimsRoomAuthActivity
import com.veldanor.win27.common.Config
import com.veldanor.win27.model.PlayPojo
import com.veldanor.win27.utils.MatchTime
import com.squareup.picasso.Picasso

class RecentJoinedMatchAdapter(
    private val matches: MutableList<PlayPojo>,
    private val context: Context,
) : RecyclerView.Adapter<RecentJoinedMatchAdapter.ViewHolder>() {

    /**
     * updated must not be the same list instance as matches, since clear() would empty both before
     * addAll.
     */
    fun submit(updated: List<PlayPojo>) {
        matches.clear()
        matches.addAll(updated)
        // Redraws every row, because any row may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = matches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_recent_joined, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = matches[position]

        // The literal string "null" counts as missing. For example, match_id "null" with id "42"
        // shows "Title #42"; with both missing it ends in "#".
        val matchNo = pojo.getMatch_id()?.takeIf { it.isNotBlank() && it != "null" } ?: pojo.getId().orEmpty()
        holder.title.text = "${pojo.getTitle().orEmpty()} #$matchNo"

        // Keeps only present values, in the order type, version, map. For example, a type of
        // "Solo" and a map of "Erangel" with no version give "Solo · Erangel".
        val meta = listOf(
            pojo.getMatch_type()?.takeIf { it.isNotBlank() && it != "null" },
            pojo.getVersion()?.takeIf { it.isNotBlank() && it != "null" },
            pojo.getMap()?.takeIf { it.isNotBlank() && it != "null" },
        ).filterNotNull().joinToString(" · ")
        // Falls back to "Match details" when all three values are missing.
        holder.meta.text = meta.ifEmpty { "Match details" }

        holder.time.text = MatchTime.friendly(pojo.getTime()).ifBlank { "-" }

        // The admin share is taken as a percentage, so the winners keep the rest. For example, an
        // admin share of 10 leaves 90.
        val adminSharePercentage = 100 - pojo.getAdmin_share()
        // The prize is computed from entries only for pool type "1" with paid entry. For example,
        // a fee of 10 with 20 joined at 90 percent gives 10*20*90/100 = 180.
        val winningPrize = if ("1" == pojo.getPool_type() && "Paid" == pojo.getEntry_type()) {
            (pojo.getEntry_fee() * pojo.getTotal_joined() * adminSharePercentage) / 100
        } else {
            pojo.getPrize_pool()
        }
        // The shown prize is never below the stored prize pool. For example, 180 against a pool of
        // 250 shows 250.
        val setWinningPrize = if (winningPrize > pojo.getPrize_pool()) winningPrize else pojo.getPrize_pool()
        holder.prize.text = setWinningPrize.toString()

        // Only status "1" shows LIVE; every other value, null included, shows UPCOMING.
        if ("1" == pojo.getMatch_status()) {
            holder.statusPill.text = "LIVE"
            holder.statusPill.setTextColor(Color.parseColor("#FF8A65"))
            holder.statusPill.setBackgroundResource(R.drawable.bg_w27_pill_status_live)
        } else {
            holder.statusPill.text = "UPCOMING"
            holder.statusPill.setTextColor(Color.parseColor("#F5B83D"))
            holder.statusPill.setBackgroundResource(R.drawable.bg_w27_pill_status_upcoming)
        }

        // Hides the divider under the last row only.
        holder.divider.visibility = if (position == matches.size - 1) View.GONE else View.VISIBLE

        val image = pojo.getImage()
        if (image.isNullOrBlank() || image == "null") {
            // Cancels any pending load for this recycled view, so an older match's image cannot
            // land after the placeholder is set.
            Picasso.get().cancelRequest(holder.banner)
            holder.banner.setImageResource(R.drawable.bg_w27_box)
        } else {
            // The image path is appended to the base file URL. fit and centerCrop scale the image
            // to the view's bounds, and the placeholder shows while it loads.
            val request = Picasso.get().load(Config.FILE_PATH_URL + image)
            request.fit()
            request.centerCrop()
            request.placeholder(R.drawable.bg_w27_box)
            request.into(holder.banner)
        }

        // The listener is set again at each bind, so a recycled card opens its current match.
        holder.card.setOnClickListener { handleCardClick(this, pojo, it) }
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.recentMatchCard)
        val banner: ImageView = view.findViewById(R.id.matchBanner)
        val title: TextView = view.findViewById(R.id.matchTitle)
        val meta: TextView = view.findViewById(R.id.matchMeta)
        val time: TextView = view.findViewById(R.id.matchTime)
        val prize: TextView = view.findViewById(R.id.matchPrize)
        val statusPill: TextView = view.findViewById(R.id.matchStatusPill)
        val divider: View = view.findViewById(R.id.rowDivider)
    }

    companion object {
        @JvmStatic
        fun handleCardClick(adapter: RecentJoinedMatchAdapter, pojo: PlayPojo, view: View) {
            with(adapter) {
                context.startActivity(roomIntent(context, pojo))
            }
        }

        @JvmStatic
        fun roomIntent(context: Context, m: PlayPojo): Intent {
            // Game type "3" opens the scrims room screen; any other value, null included, opens
            // the regular room screen.
            val intent = if ("3" == m.getGame_type()) {
                Intent(context, ScrimsRoomAuthActivity::class.java)
            } else {
                Intent(context, RoomAuthActivity::class.java)
            }
            // Each field is passed under a fixed string key, so a key changed here must also
            // change wherever it is read.
            intent.putExtra("EntryFee_KEY", m.getEntry_fee())
            intent.putExtra("ID_KEY", m.getId())
            intent.putExtra("Map_KEY", m.getMap())
            intent.putExtra("Rules_KEY", m.getRules())
            intent.putExtra("PerKill_KEY", m.getPer_kill())
            intent.putExtra("StartTime_KEY", m.getTime())
            intent.putExtra("Match_Status_KEY", m.getMatch_status())
            intent.putExtra("Title_KEY", m.getTitle())
            intent.putExtra("TopImage_KEY", m.getImage())
            intent.putExtra("Entry_Type_KEY", m.getEntry_type())
            intent.putExtra("Match_Type_KEY", m.getMatch_type())
            intent.putExtra("Version_KEY", m.getVersion())
            intent.putExtra("WinPrize_KEY", m.getPrize_pool())
            intent.putExtra("PrizePool_KEY", m.getMatch_desc())
            intent.putExtra("Private_Status_KEY", m.getIs_private())
            intent.putExtra("MATCH__KEY", m.getMatch_id())
            intent.putExtra("ROOM_ID_KEY", m.getRoom_id())
            intent.putExtra("ROOM_PASS_KEY", m.getRoom_pass())
            intent.putExtra("ROOM_SIZE_KEY", m.getRoom_size())
            intent.putExtra("TOTAL_JOINED_KEY", m.getTotal_joined())
            intent.putExtra("JOINED_STATUS_KEY", m.getJoined_status())
            intent.putExtra("USER_JOINED_KEY", m.getUser_joined())
            intent.putExtra("IS_CANCELED_KEY", m.getIs_cancel())
            intent.putExtra("CANCELED_DESC_KEY", m.getCancel_reason())
            intent.putExtra("SECRET_CODE_KEY", m.getAccess_key())
            // Always "home", whatever the match.
            intent.putExtra("BACK_TAG_KEY", "home")
            intent.putExtra("PLATFORM_KEY", m.getPlatform())
            intent.putExtra("POOL_TYPE_KEY", m.getPool_type())
            intent.putExtra("ADMIN_SHARE_KEY", m.getAdmin_share())
            intent.putExtra("SLOT_KEY", m.getSlot())
            intent.putExtra("GAME_TYPE", m.getGame_type())
            return intent
        }
    }
}
