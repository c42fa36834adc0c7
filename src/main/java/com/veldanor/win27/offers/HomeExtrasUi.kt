/*
 * Formats match start times as calendar or countdown text and sends the user from the home screen
 * to WhatsApp, a free match screen, or a bottom sheet that explains how to join. openWhatsApp
 * records the join through OfferManager before launching, and takes its link from the current
 * offers list, falling back to a constant. showHowToJoin builds a scrollable sheet and fills four
 * step rows through howStep. Its find button dismisses the sheet, then calls openFreeMatch with
 * the same FreeMatch. Dates use the device's default calendar with US-locale patterns.
 */
package com.veldanor.win27.offers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import com.veldanor.win27.R
import com.veldanor.win27.activity.MatchActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Home screen helpers: sheets, link helpers and date formatting.
 */
object HomeExtrasUi {

    /** Fallback when no offer links to WhatsApp. */
    const val WHATSAPP_FALLBACK = "https://whatsapp.com/channel/EXAMPLECHANNEL0000000000"

    // ── Shared formatting ───────────────────────────────────────────────────

    fun whenText(ms: Long): String {
        // A zero or negative time means no time is set, so callers get empty text.
        if (ms <= 0L) return ""
        val t = SimpleDateFormat("h:mm a", Locale.US).format(ms)
        // Tomorrow is found by adding one day to now, and the year is compared as well, so 31 Dec
        // followed by 1 Jan still gives "Tomorrow".
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val c = Calendar.getInstance().apply { timeInMillis = ms }
        return when {
            isToday(ms)                                           -> "Today $t"
            c.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR) &&
                c.get(Calendar.YEAR)       == tomorrow.get(Calendar.YEAR)
                                                                  -> "Tomorrow $t"
            else -> SimpleDateFormat("d MMM", Locale.US).format(ms) + " $t"
        }
    }

    fun inText(ms: Long): String {
        if (ms <= 0L) return ""
        // Long division truncates toward zero: 90 seconds ahead gives 1 and "in 1m", 30 seconds
        // ahead gives 0 and "starting now", and past times also fall into "starting now".
        val diff = ms - System.currentTimeMillis()
        val mins = diff / 60_000L
        return when {
            mins <= 0L -> "starting now"
            mins < 60L -> "in ${mins}m"
            // For example, 135 minutes gives "in 2h 15m". A day or more returns empty text.
            mins < 24 * 60L -> "in ${mins / 60L}h ${mins % 60L}m"
            else -> ""
        }
    }

    /**
     * Both checks ignore case and the free fire test runs first. Otherwise the first two
     * characters of the trimmed title are uppercased, so "  arena" gives "AR" and a blank title
     * gives "".
     */
    fun initials(pkg: String, title: String): String = when {
        pkg.contains("freefire", true) || title.contains("free fire", true) -> "FF"
        pkg.contains("pubg", true)     || title.contains("bgmi", true)     -> "BG"
        else -> title.trim().take(2).uppercase(Locale.US)
    }

    private fun isToday(ms: Long): Boolean {
        if (ms <= 0L) return false
        val c = Calendar.getInstance().apply { timeInMillis = ms }
        val now = Calendar.getInstance()
        return c.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
               c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    // ── Deep links ──────────────────────────────────────────────────────────

    fun openWhatsApp(context: Context) {
        // The join is recorded before any launch is tried, so it is marked even if both launches
        // fail.
        OfferManager.markWhatsAppJoined(context)
        val url = whatsAppLink()
        val uri = Uri.parse(url)
        try {
            // Try the app first; fall back to the plain URL.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp"))
        } catch (_: Exception) {
            // The second attempt drops the package so any handler can open the URL. If that also
            // fails, nothing is shown to the user.
            try { context.startActivity(Intent(Intent.ACTION_VIEW, uri)) } catch (_: Exception) {}
        }
    }

    /**
     * Uses the first offer whose action is "url" and whose value contains "whatsapp" in any case.
     * A null offers list is treated as empty.
     */
    fun whatsAppLink(): String =
        OfferManager.offers.value.orEmpty()
            .firstOrNull { it.ctaAction == "url" && it.ctaValue.contains("whatsapp", true) }
            ?.ctaValue ?: WHATSAPP_FALLBACK

    fun openFreeMatch(context: Context, fm: OfferManager.FreeMatch?) {
        // Does nothing when there is no match or the id is blank.
        if (fm == null || fm.gameId.isBlank()) return
        val i = Intent(context, MatchActivity::class.java)
            .putExtra("ID_KEY",                 fm.gameId)
            .putExtra("TITLE_KEY",              fm.gameTitle)
            .putExtra("URL_KEY",                fm.gameUrl)
            .putExtra("SHOW_POSTER_KEY",        0)
            .putExtra("SHOW_CUT_OPTION_KEY",    1)
            .putExtra("SHOW_EVERY_X_HOURS_KEY", 0)
        context.startActivity(i)
    }

    // ── How-to-join sheet ───────────────────────────────────────────────────

    // Fills one numbered row; the example line is hidden when blank.
    private fun howStep(row: View, n: Int, title: String, hint: String, example: String?) {
        row.findViewById<TextView>(R.id.howNum).text   = n.toString()
        row.findViewById<TextView>(R.id.howTitle).text = title
        row.findViewById<TextView>(R.id.howHint).text  = hint
        row.findViewById<TextView>(R.id.howExample).apply {
            // Null or blank text hides the example line.
            text = example ?: ""; isGone = (example.isNullOrBlank())
        }
    }

    fun showHowToJoin(activity: Activity, fm: OfferManager.FreeMatch?) {
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = BottomSheetDialog(activity)
        val content = LayoutInflater.from(activity).inflate(R.layout.sheet_how_to_join, null)
        // The wrapper lets tall content scroll inside the sheet.
        val wrap = NestedScrollView(activity).apply { addView(content) }

        val freeLine = if (fm != null)
            "${fm.title}\n${whenText(fm.timeMs)} · FREE"
        else
            "Look for matches marked FREE"

        // Fill the 4 numbered rows.
        howStep(content.findViewById(R.id.howStep1), 1, "Pick your game",
             "Tap FREE FIRE or BGMI on Home, then a mode.", null)
        howStep(content.findViewById(R.id.howStep2), 2, "Choose a match marked FREE",
             "Free matches cost 0 coins to join.", freeLine)
        howStep(content.findViewById(R.id.howStep3), 3, "Tap Join and enter your in-game name",
             "Type it exactly as in the game. Prizes are checked against it.", null)
        howStep(content.findViewById(R.id.howStep4), 4, "Get the room ID before the start",
             "It shows in My matches and we send a notification. Open the game and enter the room.", null)

        // Shortcut to the current FREE match; hidden when there is none.
        content.findViewById<TextView>(R.id.howFind).apply {
            isGone = (fm == null)
            // The listener is set even when the view is hidden. It captures fm and dismisses the
            // sheet before navigating.
            setOnClickListener {
                dialog.dismiss()
                openFreeMatch(activity, fm)
            }
        }
        content.findViewById<View>(R.id.howClose).setOnClickListener { dialog.dismiss() }

        dialog.setContentView(wrap)
        // Clears the Material sheet container's background. This does nothing if the window or the
        // view is missing.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Errors from show are swallowed. The check at the start covers finishing and destroyed
        // activities, and this catch handles any other failure.
        try { dialog.show() } catch (_: Exception) {}
    }
}
