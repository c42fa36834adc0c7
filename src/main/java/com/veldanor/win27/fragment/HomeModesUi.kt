/*
 * Builds the home screen's game-modes block from a JSON payload of mode entries. parse filters and
 * converts the raw array into Mode records, Section groups modes under one game type, and render
 * clears a container and inflates one header plus a three-column card grid for each section that
 * has modes. A tap on a card goes through open, which checks connectivity and then starts the
 * match or scrims screen with the mode's fields as extras. openMode and openSection expose the
 * same navigation as static methods for Java callers.
 */
package com.veldanor.win27.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.veldanor.win27.R
import com.veldanor.win27.activity.GameListActivity
import com.veldanor.win27.activity.MatchActivity
import com.veldanor.win27.activity.ScrimsActivity
import com.veldanor.win27.common.Config
import com.veldanor.win27.utils.ExtraOperations

import org.json.JSONArray
import org.json.JSONObject

import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Locale

/**
 * Home "Game Modes" block: one section per game (header + grid of mode cards,
 * three per row).
 */
object HomeModesUi {

    /**
     * Column count for the grid; the row chunking and the padding of a short final row both use
     * it, so changing it changes both together.
     */
    private const val PER_ROW = 3

    /**
     * Flattened form of one mode entry: open is the active match count, minFee is -1 when the fee
     * is absent, which hides the fee chip, and the three poster fields are null when the source
     * was blank or the text "null".
     */
    data class Mode(
        val id: String, val title: String, val banner: String, val url: String,
        val type: String, val open: Int, val minFee: Int,
        val showPoster: Int, val posterImage: String?, val posterRedirect: String?,
        val posterMessage: String?, val everyHours: Int, val cutOption: Int
    )

    /**
     * open is recomputed on each read as the sum over modes; for example, modes with 2, 0 and 1
     * open matches give 3, which the header summary shows.
     */
    data class Section(
        val gameTypeId: String,
        val gameName: String,          // title-cased on render
        val modes: List<Mode>
    ) { val open: Int get() = modes.sumOf { it.open } }

    /** Parses the modes payload, keeping only entries of type "0" or "3". */
    fun parse(arr: JSONArray): List<Mode> {
        val out = arrayListOf<Mode>()
        for (i in 0 until arr.length()) {
            // Entries that are not JSON objects are skipped instead of failing the whole parse.
            val o = arr.optJSONObject(i) ?: continue
            val type = o.optString("type")
            // Only types "0" and "3" survive, so every parsed Mode maps to either the match screen
            // or the scrims screen in open.
            if (type != "0" && type != "3") continue
            out += Mode(
                id            = o.optString("id"),
                title         = o.optString("title").trim(),
                banner        = o.optString("banner"),
                url           = o.optString("url"),
                type          = type,
                open          = o.optInt("active_match_count", 0),
                minFee        = o.optInt("min_entry_fee", -1),
                showPoster    = o.optInt("show_frontposter", 0),
                posterImage   = o.optString("frontposter_image_link").takeIf {
                    // A JSON null can come back from optString as the text "null", so both that
                    // text and blank strings become Kotlin null here and in the two poster fields
                    // below.
                    it.isNotBlank() && it != "null"
                },
                posterRedirect = o.optString("frontposter_redirect_link").takeIf {
                    it.isNotBlank() && it != "null"
                },
                posterMessage = o.optString("frontposter_message").takeIf {
                    it.isNotBlank() && it != "null"
                },
                everyHours    = o.optInt("show_every_x_hours", 0),
                cutOption     = o.optInt("show_cut_option", 1),
            )
        }
        return out
    }

    /**
     * Renders the sections (header + grid per section) into the given container.
     * Sections without modes are skipped; the container is hidden when nothing
     * was rendered. Returns whether it rendered.
     */
    fun render(fragment: Fragment, container: LinearLayout, sections: List<Section>): Boolean {
        // Clearing first lets render be called repeatedly, replacing the previous content rather
        // than appending to it.
        container.removeAllViews()
        val ctx = container.context
        val inflater = LayoutInflater.from(ctx)

        var anyCard = false
        for (sec in sections) {
            if (sec.modes.isEmpty()) continue
            anyCard = true

            // header row: title, summary and "show All"
            val head = inflater.inflate(R.layout.view_home_modes_section, container, false)
            // For example, a game name of "free fire" becomes "Free Fire tournaments".
            head.findViewById<TextView>(R.id.secTitle).text = "${titleCase(sec.gameName)} tournaments"
            // Summary pluralises on the open count: 4 modes with 1 open gives "4 modes · 1 open
            // match", while 0 or 2 open gives "matches".
            head.findViewById<TextView>(R.id.secSub).text =
                "${sec.modes.size} modes · ${sec.open} open match${if (sec.open == 1) "" else "es"}"
            head.findViewById<View>(R.id.secAll).setOnClickListener {
                // "show All" opens the game list for this game type
                ctx.startActivity(Intent(ctx, GameListActivity::class.java)
                    .putExtra("game_type_id", sec.gameTypeId)
                    .putExtra("game_type_name", sec.gameName))
            }

            // grid: rows of up to 3, cells equal-width via weight
            val grid = head.findViewById<LinearLayout>(R.id.secGrid)
            // Seven modes chunk into rows of 3, 3 and 1; rowIdx is used only to add spacing above
            // every row after the first.
            sec.modes.chunked(PER_ROW).forEachIndexed { rowIdx, rowModes ->
                val row = LinearLayout(ctx).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // An 8dp gap is converted to pixels through the screen density, so on a
                        // density of 2.5 it becomes 20px.
                        if (rowIdx > 0) topMargin = (8 * ctx.resources.displayMetrics.density).toInt()
                    }
                    // Baseline alignment is off so cards whose text differs in height are not
                    // shifted vertically against each other.
                    isBaselineAligned = false
                }
                for (m in rowModes) row.addView(card(fragment, inflater, row, m))
                // pad short final row with invisible equal-weight cells so the
                // 3-column layout holds
                repeat(PER_ROW - rowModes.size) {
                    // A final row with one card gets two spacer views of zero width and weight 1,
                    // so the lone card keeps one third of the row instead of stretching.
                    row.addView(View(ctx), LinearLayout.LayoutParams(0, 1, 1f).apply {
                        marginStart = (4 * ctx.resources.displayMetrics.density).toInt()
                        marginEnd   = (4 * ctx.resources.displayMetrics.density).toInt()
                    })
                }
                grid.addView(row)
            }
            container.addView(head)
        }

        // The container stays hidden when the section list is empty or every section has no modes.
        container.visibility = if (anyCard) View.VISIBLE else View.GONE
        return anyCard
    }

    private fun card(fragment: Fragment, inflater: LayoutInflater, row: LinearLayout, m: Mode): View {
        val ctx = row.context
        // Inflated with attachToRoot false because render adds the returned card to the row
        // itself.
        val card = inflater.inflate(R.layout.item_home_mode, row, false)
        // Clips the banner art to the outline of the card's background.
        card.clipToOutline = true
        card.contentDescription = "${m.title}, ${m.open} open"
        // Meta text depends on the open count: 0 or less gives "Practice lobbies" for type "3" and
        // "No matches yet" otherwise, 1 gives the singular form, and larger counts show the
        // number.
        card.findViewById<TextView>(R.id.modeName).text = m.title
        card.findViewById<TextView>(R.id.modeMeta).text =
            if (m.open <= 0) (if (m.type == "3") "Practice lobbies" else "No matches yet")
            else if (m.open == 1) "1 open match" else "${m.open} open matches"
        val fee = card.findViewById<TextView>(R.id.modeFee)
        // The fee chip shows only when there are open matches and a fee was given: 0 shows a green
        // FREE chip without an icon, and 10, for example, shows "10+" in gold with a coin icon.
        if (m.open > 0 && m.minFee >= 0) {
            if (m.minFee == 0) {
                fee.visibility = View.VISIBLE
                fee.text = "FREE"
                fee.setBackgroundResource(R.drawable.bg_fm_chip_green)
                fee.setTextColor(0xFF062417.toInt())
                fee.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                fee.visibility = View.VISIBLE
                fee.text = "${m.minFee}+"
                fee.setBackgroundResource(R.drawable.bg_offer_timer)
                fee.setTextColor(ContextCompat.getColor(ctx, R.color.w27_gold))
                fee.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.coin_icon_16x16, 0, 0, 0)
            }
        } else {
            fee.visibility = View.GONE
        }

        val art = card.findViewById<ImageView>(R.id.modeArt)
        // With no usable banner, the image view keeps whatever the layout defines.
        if (m.banner.isNotBlank() && m.banner != "null") {
            // Binding the request to the fragment ties it to that fragment's lifecycle; RGB_565
            // uses two bytes per pixel instead of four, and the same holder drawable covers
            // loading and failure.
            Glide.with(fragment)
                .load(Config.FILE_PATH_URL + m.banner).format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_game_holder)
                .error(R.drawable.bg_game_holder).dontAnimate().into(art)
        }
        // The listener captures this mode, so each card opens its own entry.
        card.setOnClickListener { open(ctx, m) }

        return card
    }

    private fun open(ctx: Context, m: Mode) {
        // Without a connection only a toast is shown and no screen is started.
        if (!ExtraOperations().haveNetworkConnection(ctx)) {
            Toast.makeText(ctx, "No Internet Connection", Toast.LENGTH_SHORT).show()
            return
        }
        // Type "0" starts MatchActivity with the poster settings, and type "3" starts
        // ScrimsActivity with only id, title and url.
        when (m.type) {
            "0" -> ctx.startActivity(Intent(ctx, MatchActivity::class.java).apply {
                putExtra("ID_KEY", m.id)
                putExtra("TITLE_KEY", m.title)
                putExtra("URL_KEY", m.url)
                putExtra("SHOW_POSTER_KEY", m.showPoster)
                putExtra("POSTER_IMAGE_KEY", m.posterImage)
                putExtra("POSTER_REDIRECT_KEY", m.posterRedirect)
                putExtra("POSTER_MESSAGE_KEY", m.posterMessage)
                putExtra("SHOW_EVERY_X_HOURS_KEY", m.everyHours)
                putExtra("SHOW_CUT_OPTION_KEY", m.cutOption)
            })
            "3" -> ctx.startActivity(Intent(ctx, ScrimsActivity::class.java).apply {
                putExtra("ID_KEY", m.id)
                putExtra("TITLE_KEY", m.title)
                putExtra("URL_KEY", m.url)
            })
            else -> {
                val url = if (m.url.startsWith("http")) m.url else "https://${m.url}"
                try { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: Exception) {}
            }
        }
    }

    /** Title-cases each word and spells "Bgmi" as "BGMI". */
    private fun titleCase(name: String): String {
        val simplified = name.trim()
        // Locale.US keeps case mapping independent of the device language; "BGMI india" becomes
        // "bgmi india", then "Bgmi India", then "BGMI India".
        return simplified.lowercase(Locale.US).split(' ')
            .joinToString(" ") { w -> w.replaceFirstChar { it.titlecase(Locale.US) } }
            .replace("Bgmi", "BGMI")
    }

    /**
     * Runs the same connectivity check and navigation as a card tap.
     */
    @JvmStatic
    fun openMode(ctx: Context, m: Mode, v: View) = open(ctx, m)

    /**
     * Starts the same game list as the header's "show All" link, without a connectivity check.
     */
    @JvmStatic
    fun openSection(ctx: Context, sec: Section, v: View) = ctx.startActivity(Intent(ctx, GameListActivity::class.java)
        .putExtra("game_type_id", sec.gameTypeId)
        .putExtra("game_type_name", sec.gameName))
}
