/*
 * Renders one home promo slot from an optional offer and an optional match, choosing one of three
 * layouts or hiding the slot entirely. bind drops an offer that is not live and a match whose
 * start time has passed, stops both countdown timers, hides all three variant containers, then
 * fills exactly one through bindPair, bindSeal or bindRow. Those binders look up views under the
 * same root and set text, colours, timers and click listeners; the private helpers turn a match
 * time into clock, day and relative strings. The public @JvmStatic functions offer the same open
 * actions and height pinning as standalone calls.
 */
package com.veldanor.win27.offers

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldanor.win27.R
import com.veldanor.win27.offers.OfferManager.FreeMatch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Renders the single home promo slot.
 *
 *   offer + match  ->  promoPair   (bonus tile + match tile)
 *   offer only     ->  promoSeal
 *   match only     ->  promoMatch
 *   neither        ->  whole slot hidden
 */
object HomePromoUi {

    fun bind(root: View, offer: Offer?, fm: FreeMatch?) {
        val o = offer?.takeIf { it.isLive() }
        // A timeMs of zero or less counts as an unknown time and keeps the match, while a known
        // time in the past drops it; for example, timeMs = now − 1 gives null here.
        val m = fm?.takeIf { it.timeMs <= 0L || it.timeMs > System.currentTimeMillis() }

        val pair  = root.findViewById<View>(R.id.promoPair)
        val seal  = root.findViewById<View>(R.id.promoSeal)
        val match = root.findViewById<View>(R.id.promoMatch)

        // Stop any live countdown before we restyle the views.
        OfferUi.stopTick(root.findViewById(R.id.tileBonusTimer))
        // Both timers are stopped whichever variant showed last, before bindPair or bindSeal
        // starts a new tick below.
        OfferUi.stopTick(root.findViewById(R.id.sealTimer))

        // All variants are reset first so only the branch chosen below becomes visible; the when
        // order makes the paired layout win whenever both inputs survive.
        pair.visibility = View.GONE
        seal.visibility = View.GONE
        match.visibility = View.GONE

        when {
            o != null && m != null -> { bindPair(root, o, m); pair.visibility = View.VISIBLE }
            o != null              -> { bindSeal(root, o);     seal.visibility = View.VISIBLE }
            m != null              -> { bindRow(root, m);      match.visibility = View.VISIBLE }
        }
        // The root is hidden only when neither input survived the filters above.
        root.visibility = if (o != null || m != null) View.VISIBLE else View.GONE
    }

    // ── Paired: bonus tile + match tile, equalised heights ──
    private fun bindPair(root: View, o: Offer, m: FreeMatch) {
        val ctx = root.context

        val bonus = root.findViewById<View>(R.id.tileBonus)
        val match = root.findViewById<View>(R.id.tileMatch)
        // Clips the tile's children to its outline, so content stays inside the background's
        // shape.
        bonus.clipToOutline = true

        // Bonus tile
        root.findViewById<TextView>(R.id.tileBonusLabel).text =
            o.label.ifBlank { "BONUS" }
        root.findViewById<TextView>(R.id.tileBonusValue).text = o.shortBadge
        root.findViewById<TextView>(R.id.tileBonusSub).text =
            if (o.hasReward) {
                // Only rewardType "fixed" gets the coins wording; any other type uses the generic
                // line.
                if (o.rewardType == "fixed") "extra coins on next add" else "extra on next add"
            } else o.title
        root.findViewById<TextView>(R.id.tileBonusCta).text = o.cta
        val bt = root.findViewById<TextView>(R.id.tileBonusTimer)
        // The timer is hidden when there is no expiry, but tick is still started on it.
        bt.visibility = if (o.expiresAtMs > 0) View.VISIBLE else View.GONE
        OfferUi.tick(bt, o) { bt.text = OfferManager.formatLeft(it) }
        val open = View.OnClickListener { OfferUi.open(ctx, o.ctaAction, o.ctaValue) }
        bonus.setOnClickListener(open)
        root.findViewById<View>(R.id.tileBonusCta).setOnClickListener(open)

        // Match tile
        root.findViewById<TextView>(R.id.tileMatchLabel).apply {
            // Locale.US keeps uppercasing independent of the device locale.
            text = m.heading.ifBlank { if (m.isFree) "Free match" else "Next match" }.uppercase(Locale.US)
            setTextColor(ContextCompat.getColor(ctx, if (m.isFree) R.color.w27_green else R.color.w27_accent_text))
        }
        // clock gives "--" when the match time is unknown.
        root.findViewById<TextView>(R.id.tileMatchTime).text = clock(m.timeMs, withAmPm = true)
        root.findViewById<TextView>(R.id.tileMatchIn).text = dayOrIn(m.timeMs)
        root.findViewById<TextView>(R.id.tileMatchMeta).text = meta(m, short = true)
        root.findViewById<TextView>(R.id.tileMatchCta).apply {
            text = m.cta.ifBlank { if (m.isFree) "Join free" else "Join · ${m.entryFee}" }
            styleJoin(this, m.isFree)
        }
        val openM = View.OnClickListener { HomeExtrasUi.openFreeMatch(ctx, m) }
        match.setOnClickListener(openM)
        root.findViewById<View>(R.id.tileMatchCta).setOnClickListener(openM)

        // Equalise heights: pin the bonus body and the match tile to the taller one.
        root.findViewById<View>(R.id.promoPair).post {
            val body = root.findViewById<View>(R.id.tileBonusBody)
            val h = maxOf(body.height, match.height)
            if (h > 0) {
                body.minimumHeight = h
                match.minimumHeight = h
            }
        }
    }

    // ── Match only: countdown-hero card ──
    private fun bindRow(root: View, fm: FreeMatch) {
        val ctx = root.context
        // One accent drives the dot, the bar tint and the free-match day colour below.
        val accent = ContextCompat.getColor(ctx, if (fm.isFree) R.color.w27_green else R.color.w27_accent)

        root.findViewById<View>(R.id.rowDot).backgroundTintList =
            ColorStateList.valueOf(accent)
        root.findViewById<TextView>(R.id.rowHeading).text =
            fm.heading.ifBlank { if (fm.isFree) "Free match today" else "Next match" }

        // Only free matches show the how-to link.
        root.findViewById<TextView>(R.id.rowHowTo).apply {
            visibility = if (fm.isFree) View.VISIBLE else View.GONE
            // The how-to dialog needs an Activity; with any other context the click does nothing.
            setOnClickListener {
                (ctx as? Activity)?.let { HomeExtrasUi.showHowToJoin(it, fm) }
            }
        }

        val tile = root.findViewById<View>(R.id.rowTimeBlock)
        tile.setBackgroundResource(
            if (fm.isFree) R.drawable.bg_promo_timeblock else R.drawable.bg_promo_timeblock_paid
        )
        root.findViewById<TextView>(R.id.rowDay).apply {
            text = day(fm.timeMs)
            setTextColor(if (fm.isFree) accent else ContextCompat.getColor(ctx, R.color.w27_accent_text))
        }
        root.findViewById<TextView>(R.id.rowClock).text = clock(fm.timeMs, withAmPm = false)
        // rowClock uses "h:mm" without a marker, so AM/PM is formatted separately here, and is
        // empty for an unknown time.
        root.findViewById<TextView>(R.id.rowAmPm).text =
            if (fm.timeMs > 0) SimpleDateFormat("a", Locale.US).format(fm.timeMs) else ""

        root.findViewById<TextView>(R.id.rowEntry).apply {
            if (fm.isFree) {
                text = "FREE"
                setBackgroundResource(R.drawable.bg_fm_chip_green)
                setTextColor(0xFF062417.toInt())
                // Clears any coin icon left on this view by an earlier paid binding.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                text = fm.entryFee.toString()
                setBackgroundResource(R.drawable.bg_promo_fee_chip)
                setTextColor(ContextCompat.getColor(ctx, R.color.w27_gold))
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.coin_icon_16x16, 0, 0, 0)
            }
        }

        // Blank parts and the literal text "null" are dropped; matchType "Solo" with an empty map
        // gives just "Solo".
        root.findViewById<TextView>(R.id.rowMode).text =
            listOf(fm.matchType, fm.map).filter { it.isNotBlank() && it != "null" }.joinToString(" · ")

        root.findViewById<TextView>(R.id.rowTitle).text = fm.title
        root.findViewById<ProgressBar>(R.id.rowBar).apply {
            // Integer percentage capped at 100: joined 7 of roomSize 20 gives 35. A room size of
            // zero gives 0 and avoids dividing by zero.
            progress = if (fm.roomSize > 0)
                       (fm.joined * 100 / fm.roomSize).coerceAtMost(100) else 0
            progressTintList = ColorStateList.valueOf(accent)
        }
        root.findViewById<TextView>(R.id.rowSpots).text =
            if (fm.spotsLeft == 1) "1 spot left" else "${fm.spotsLeft} spots left"

        root.findViewById<TextView>(R.id.rowCta).apply {
            text = fm.cta.ifBlank { "Join" }
            styleJoin(this, fm.isFree)
        }

        val open = View.OnClickListener { HomeExtrasUi.openFreeMatch(ctx, fm) }
        root.findViewById<View>(R.id.rowCard).setOnClickListener(open)
        root.findViewById<View>(R.id.rowCta).setOnClickListener(open)
    }

    // ── Offer only: prize seal ──
    private fun bindSeal(root: View, o: Offer) {
        val ctx = root.context
        root.findViewById<TextView>(R.id.sealValue).text =
            if (o.hasReward) o.shortBadge else "NEW"
        root.findViewById<TextView>(R.id.sealCaption).text =
            if (o.hasReward) "BONUS" else "FOR YOU"
        root.findViewById<TextView>(R.id.sealTitle).text = o.title
        val sub = root.findViewById<TextView>(R.id.sealSub)
        // Normalises the label's case: "SPECIAL OFFER" becomes "Special offer".
        val label = o.label.lowercase(Locale.US).replaceFirstChar { it.titlecaseChar() }
        // Blank parts are dropped, so an empty label and subtitle leave an empty string and the
        // line is hidden.
        val subText = listOf(label, o.subtitle).filter { it.isNotBlank() }.joinToString(" · ")
        sub.text = subText
        sub.visibility = if (subText.isBlank()) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.sealCta).text = o.cta

        val t = root.findViewById<TextView>(R.id.sealTimer)
        // INVISIBLE rather than GONE keeps the timer's space, so the seal layout does not shift
        // when there is no expiry.
        t.visibility = if (o.expiresAtMs > 0) View.VISIBLE else View.INVISIBLE
        OfferUi.tick(t, o) { t.text = OfferManager.formatLeft(it) }
        val open = View.OnClickListener { OfferUi.open(ctx, o.ctaAction, o.ctaValue) }
        root.findViewById<View>(R.id.promoSeal).setOnClickListener(open)
        root.findViewById<View>(R.id.sealCta).setOnClickListener(open)
    }

    // ── helpers ──
    private fun clock(ms: Long, withAmPm: Boolean): String =
        if (ms <= 0) "--" else
            SimpleDateFormat(if (withAmPm) "h:mm a" else "h:mm", Locale.US).format(ms)

    /** Just the day, no time — for the time-box day line. */
    private fun day(ms: Long): String {
        // Today and tomorrow are detected from whenText's prefix; other known times fall back to a
        // short date such as "5 MAR", and an unknown time gives "".
        val w = HomeExtrasUi.whenText(ms)
        return when {
            w.startsWith("Today") -> "TODAY"
            w.startsWith("Tomorrow") -> "TMRW"
            ms > 0 -> SimpleDateFormat("d MMM", Locale.US).format(ms).uppercase(Locale.US)
            else -> ""
        }
    }

    /** The time-box subline: the relative text if there is one, else the
     *  first word of the friendly day text. */
    private fun dayOrIn(ms: Long): String {
        // The relative text from inText wins; only when it is blank is the first word of whenText
        // used.
        val inPart = HomeExtrasUi.inText(ms)
        if (inPart.isNotBlank()) return inPart
        val w = HomeExtrasUi.whenText(ms)
        return w.substringBefore(' ').substringBefore(' ') // first day word
    }

    /**
     * Free matches add no entry part; short mode writes "N left" instead of "N spots left", and
     * blank or "null" parts are removed before joining.
     */
    private fun meta(fm: FreeMatch, short: Boolean): String =
        listOf(
            if (fm.isFree) "" else "Entry ${fm.entryFee}",
            fm.matchType, fm.map,
            if (short) "${fm.spotsLeft} left" else "${fm.spotsLeft} spots left"
        ).filter { it.isNotBlank() && it != "null" }.joinToString(" · ")

    /**
     * Sets background and text colour as a pair so free and paid buttons never mix styles.
     */
    private fun styleJoin(btn: TextView, free: Boolean) {
        btn.setBackgroundResource(
            if (free) R.drawable.bg_fm_btn_green else R.drawable.bg_w27_btn_primary
        )
        btn.setTextColor(if (free) 0xFF062417.toInt() else 0xFFFFFFFF.toInt())
    }

    /**
     * Opens the offer's CTA target, like the tile listeners in bindPair and bindSeal.
     */
    @JvmStatic
    fun onOfferClick(ctx: Context, o: Offer, v: View) = OfferUi.open(ctx, o.ctaAction, o.ctaValue)

    /**
     * Opens the match screen the same way as the card listeners in bindRow and bindPair.
     */
    @JvmStatic
    fun onFreeMatchCardClick(ctx: Context, m: FreeMatch, v: View) = HomeExtrasUi.openFreeMatch(ctx, m)

    /**
     * Same action as onFreeMatchCardClick.
     */
    @JvmStatic
    fun onFreeMatchClick(ctx: Context, m: FreeMatch, v: View) = HomeExtrasUi.openFreeMatch(ctx, m)

    /** Pins the bonus body and the match tile to the taller one. */
    @JvmStatic
    fun attachPromo(body: View, match: View) {
        // Unlike the posted block in bindPair, this runs at once, so both views must already be
        // measured; zero heights leave the minimums unchanged.
        val h = maxOf(body.height, match.height)
        if (h > 0) {
            body.minimumHeight = h
            match.minimumHeight = h
        }
    }
}
