/*
 * Binds a possibly null offer onto a pill, a badge, a strip and a popup dialog, and turns taps
 * into an activity launch chosen from the offer's action string. Each bind hides its view when
 * there is no live offer. Otherwise it fills in the texts and starts a once-per-second countdown
 * through Ticker. Ticker keeps its Runnable in a view tag, so a later start or stop on the same
 * view cancels it. The popup keys its countdown to the dialog's root view and stops it on dismiss.
 */
package com.veldanor.win27.offers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.veldanor.win27.R
import com.veldanor.win27.activity.MyWalletActivity
import com.veldanor.win27.activity.NotificationRouterActivity

/**
 * All offer UI rendering, in one place.
 */
object OfferUi {

    // ── countdown ticker (per-view, lifecycle-safe) ───────────────────────
    object Ticker {
        /**
         * Tag slot holding the view's current Runnable, so each view has at most one ticker.
         */
        private val TAG_KEY = R.id.offer_ticker

        /**
         * Stops any earlier ticker on this view first, so two chains never update the same view.
         * Offers without an expiry get no tick at all, so their timer text is never set here.
         */
        fun start(view: View, offer: Offer, onTick: (Long) -> Unit) {
            stop(view)
            if (offer.expiresAtMs <= 0L) return              // no timer → no repost
            val runnable = object : Runnable {
                override fun run() {
                    val left = offer.remainingMs()
                    // When time runs out, the whole keyed view is hidden (pill, strip or popup
                    // root) and the chain ends.
                    if (left <= 0L) { view.visibility = View.GONE; return }
                    onTick(left)
                    // Reposts only while attached. For example, at a clock of 12,345,678 ms the
                    // remainder is 678, so the delay is 322 ms and the next run lands on a whole
                    // second.
                    if (view.isAttachedToWindow) {
                        // self-align to the next second for a clean tick
                        view.postDelayed(this, 1000L - (System.currentTimeMillis() % 1000L))
                    }
                }
            }
            view.setTag(TAG_KEY, runnable)
            // The first tick runs at once, so the timer text is filled before the view is drawn.
            runnable.run()
            // A detached view got no repost above, so this listener posts the stored Runnable once
            // on attach and then removes itself. If stop ran before attach, the tag is empty and
            // nothing is posted.
            if (!view.isAttachedToWindow) {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        (v.getTag(TAG_KEY) as? Runnable)?.let { v.post(it) }
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }
        /**
         * With no ticker set, this only clears the tag.
         */
        fun stop(view: View) {
            (view.getTag(TAG_KEY) as? Runnable)?.let { view.removeCallbacks(it) }
            view.setTag(TAG_KEY, null)
        }
    }

    // ── top pill ──────────────────────────────────────────────────────────
    fun bindPill(pill: View, offer: Offer?, show: Boolean) {
        // Stopping the ticker here keeps a hidden pill from waking every second.
        if (offer == null || !show || !offer.isLive()) {
            pill.visibility = View.GONE
            Ticker.stop(pill)
            return
        }
        pill.visibility = View.VISIBLE
        // A reward offer shows "<shortBadge> coins". Otherwise the label is shown, or the title
        // when the label is blank.
        pill.findViewById<TextView>(R.id.offerPillTitle).text =
            if (offer.hasReward) "${offer.shortBadge} coins" else offer.label.ifBlank { offer.title }
        val timer = pill.findViewById<TextView>(R.id.offerPillTimer)
        // Start is still called below for offers without an expiry, but it returns before
        // scheduling anything.
        timer.visibility = if (offer.expiresAtMs > 0) View.VISIBLE else View.GONE
        pill.setOnClickListener { onPillClicked(pill, offer, it) }
        // The ticker is keyed on the pill, not the timer, so expiry hides the whole pill.
        Ticker.start(pill, offer) { setPillLeftText(timer, it) }
    }

    // Offer badge: shows the reward value, hidden when there is no live reward.
    fun bindBadge(badge: TextView, offer: Offer?) {
        // The badge uses no ticker, so it stays visible past expiry until it is bound again.
        if (offer == null || !offer.isLive() || !offer.hasReward) {
            badge.visibility = View.GONE
            return
        }
        badge.text = offer.shortBadge
        badge.contentDescription = "Offer: ${offer.shortBadge} extra coins"
        badge.visibility = View.VISIBLE
    }

    private fun setPillLeftText(timer: TextView, left: Long) {
        timer.text = OfferManager.formatLeft(left)
    }

    /**
     * JvmStatic lets Java callers use this as a static method. The destination comes from the
     * offer, not from the clicked view.
     */
    @JvmStatic
    fun onPillClicked(pill: View, offer: Offer, @Suppress("UNUSED_PARAMETER") v: View) {
        open(pill.context, offer.ctaAction, offer.ctaValue)
    }

    // ── strip ─────────────────────────────────────────────────────────────
    fun bindStrip(strip: View, offer: Offer?, title: String, sub: String) {
        // Unlike the badge, the strip shows even without a reward, and its value text is always
        // shortBadge.
        if (offer == null || !offer.isLive()) {
            strip.visibility = View.GONE
            Ticker.stop(strip)
            return
        }
        strip.visibility = View.VISIBLE
        strip.findViewById<TextView>(R.id.offerStripValue).text = offer.shortBadge
        strip.findViewById<TextView>(R.id.offerStripTitle).text = title
        strip.findViewById<TextView>(R.id.offerStripSub).apply {
            text = sub
            visibility = if (sub.isBlank()) View.GONE else View.VISIBLE
        }
        val timer = strip.findViewById<TextView>(R.id.offerStripTimer)
        timer.visibility = if (offer.expiresAtMs > 0) View.VISIBLE else View.GONE
        Ticker.start(strip, offer) { setStripLeftText(timer, it) }
    }

    private fun setStripLeftText(timer: TextView, left: Long) {
        timer.text = OfferManager.formatLeft(left)
    }

    // ── popup ─────────────────────────────────────────────────────────────
    fun showPopup(activity: Activity, offer: Offer): Boolean {
        // A dialog on a finishing or destroyed activity can't be shown, so the method reports
        // false without building one.
        if (activity.isFinishing || activity.isDestroyed) return false
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_offer_popup)
        dialog.window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = activity.resources.displayMetrics
            // Leaves 20 dp on each side. For example, density 2.75 and width 1080 px give a margin
            // of 55 and a window width of 970.
            val margin = (20 * dm.density).toInt()
            w.setLayout(dm.widthPixels - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val coupon = dialog.findViewById<View>(R.id.popupCoupon)
        val image = dialog.findViewById<ImageView>(R.id.popupImage)
        // An image URL replaces the coupon. With no image and no reward, an icon replaces it. With
        // a reward and no image, the layout's defaults stay.
        if (offer.image.startsWith("http")) {
            image.visibility = View.VISIBLE
            coupon.visibility = View.GONE
            Glide.with(activity).load(offer.image).into(image)
        } else if (!offer.hasReward) {
            coupon.visibility = View.GONE
            dialog.findViewById<ImageView>(R.id.popupIcon).visibility = View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.popupLabel).text =
            if (offer.hasReward) "FOR YOU" else offer.label.ifBlank { "FOR YOU" }
        dialog.findViewById<TextView>(R.id.popupValue).text = offer.shortBadge

        dialog.findViewById<View>(R.id.popupTimerBox).visibility =
            if (offer.expiresAtMs > 0) View.VISIBLE else View.GONE
        val popupTimer = dialog.findViewById<TextView>(R.id.popupTimer)

        dialog.findViewById<TextView>(R.id.popupTitle).text = offer.popupTitle
        dialog.findViewById<TextView>(R.id.popupText).apply {
            text = offer.popupText
            visibility = if (offer.popupText.isBlank()) View.GONE else View.VISIBLE
        }

        // CTA closes the popup and jumps to the offer's destination.
        dialog.findViewById<TextView>(R.id.popupCta).apply {
            text = offer.cta
            setOnClickListener {
                dialog.dismiss()
                open(activity, offer.ctaAction, offer.ctaValue)
            }
        }

        // "Later" and X just close.
        dialog.findViewById<View>(R.id.popupLater).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.popupClose).setOnClickListener { dialog.dismiss() }

        // Start ONE live tick for this popup (countdown only). Keyed by the dialog
        // window's decor view so dismiss cleanly stops it (no main-thread wakeups after).
        val decor = dialog.findViewById<View>(R.id.popupTitle).rootView
        // The dialog is not shown yet, so the root view is detached. Ticker fills the text once
        // and then starts repeating when show attaches the window.
        Ticker.start(decor, offer) { setPopupLeftText(popupTimer, it) }
        // Dismissal by any path (CTA, Later, X or back) ends the countdown.
        dialog.setOnDismissListener { Ticker.stop(decor) }

        // The popup is marked as seen only after show succeeds. An exception from show returns
        // false and leaves it unmarked.
        return try {
            dialog.show()
            OfferManager.markPopupSeen(activity, offer)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun setPopupLeftText(popupTimer: TextView, left: Long) {
        popupTimer.text = OfferManager.formatLeft(left)
    }

    // ── generic countdown helpers ─────────────────────────────────────────
    fun tick(view: View, offer: Offer, onTick: (Long) -> Unit) {
        // Same behaviour as Ticker.start, including cancelling any earlier ticker on this view.
        Ticker.start(view, offer, onTick)
    }
    fun stopTick(view: View) { Ticker.stop(view) }

    // ── action map ────────────────────────────────────────────────────────
    fun open(context: Context, action: String, value: String = "") {
        // "leaderboard" goes to the router with a type extra and "wallet" to the wallet. For
        // "url", a value mentioning whatsapp goes to HomeExtrasUi, an http value opens as
        // ACTION_VIEW, and anything else opens nothing. Every other action, including an empty
        // one, opens the wallet's add-coins screen.
        val intent: Intent? = when (action) {
            "leaderboard" -> Intent(context, NotificationRouterActivity::class.java)
                .putExtra("type", "leaderboard")
            "wallet" -> Intent(context, MyWalletActivity::class.java)
            "url" -> {
                if (value.contains("whatsapp", ignoreCase = true)) {
                    HomeExtrasUi.openWhatsApp(context); null
                } else if (value.startsWith("http")) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(value))
                } else null
            }
            else -> Intent(context, MyWalletActivity::class.java)
                .putExtra("OPEN_FRAGMENT", "ADD_COINS")
        }
        // The WhatsApp path and unusable URLs stop here without launching anything.
        intent ?: return
        // Starting an activity from a non-activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launch failures, such as no app to handle a URL, are swallowed silently.
        try { context.startActivity(intent) } catch (_: Exception) {}
    }
}
