package com.veldanor.win27.offers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Active offer parsed from JSON.
 *
 * Reward semantics (an offer without a "percent" or "fixed" reward is just
 * metadata and grants no bonus):
 *   - reward_type: "percent" | "fixed"
 *   - reward_value: the bonus % of the amount, or a fixed bonus
 *   - max_bonus: cap on the bonus (0 = uncapped)
 *   - min_add: minimum amount required for the bonus to apply
 */
data class Offer(
    val id: Int,
    val kind: String,            // "offer" when blank
    val rewardType: String,      // "percent" | "fixed"
    val rewardValue: Int,        // percent or fixed amount
    val maxBonus: Int,           // cap for rewards, 0 = none
    val minAdd: Int,             // minimum amount
    val badge: String,           // raw label
    val expiresAtMs: Long,       // 0 = no expiry
    val placements: Set<String>,
    val label: String,
    val title: String,
    val subtitle: String,
    val cta: String,             // button text, "Add coins" when blank
    val ctaAction: String,       // "add_coins" when blank
    val ctaValue: String,
    val image: String,
    val popupTitle: String,
    val popupText: String,
    val popupSeen: Boolean,
) {
    fun has(placement: String): Boolean = placement in placements
    /**
     * Any other or blank reward_type grants no bonus.
     */
    val hasReward: Boolean get() = rewardType == "percent" || rewardType == "fixed"

    /** Bonus this offer grants on an amount of `amount` (0 if none). */
    fun bonusFor(amount: Int): Int {
        // A min_add of 0 or below lets any positive amount qualify.
        if (!hasReward || amount <= 0 || amount < minAdd) return 0
        // Integer division truncates: 150 coins at 5% gives 7, not 7.5.
        val raw = if (rewardType == "percent") (amount * rewardValue) / 100 else rewardValue
        val capped = if (maxBonus > 0) minOf(raw, maxBonus) else raw
        // A negative reward_value would give a negative bonus; it is clamped to 0.
        return if (capped < 0) 0 else capped
    }

    /** Short badge text: the raw label, or "+50" / "+5%" built from the reward. */
    val shortBadge: String get() = when {
        badge.isNotBlank() -> badge
        rewardType == "fixed" -> "+$rewardValue"
        else -> "+$rewardValue%"
    }

    /**
     * An offer expiring exactly at now already counts as expired.
     */
    fun isLive(now: Long = System.currentTimeMillis()): Boolean =
        expiresAtMs == 0L || expiresAtMs > now

    /** Time left in ms, or 0 if no expiry / expired. */
    fun remainingMs(now: Long = System.currentTimeMillis()): Long =
        if (expiresAtMs == 0L) 0L else (expiresAtMs - now).coerceAtLeast(0L)

    companion object {
        // org.json returns the text "null" for a JSON null, so it is mapped to "" like a missing
        // key.
        private fun JSONObject.optText(key: String): String =
            optString(key, "").let { if (it == "null") "" else it }

        fun from(o: JSONObject, clockOffsetMs: Long): Offer {
            // expires_at is in seconds; a positive value becomes ms shifted by clockOffsetMs, e.g.
            // 1000 s with offset 500 gives 999500 ms. Zero, negative or missing means no expiry.
            val expiresSec = o.optLong("expires_at", 0L)
            val placements = HashSet<String>()
            // Without a placements array the set stays empty, so has() is false everywhere.
            o.optJSONArray("placements")?.let { arr: JSONArray ->
                for (i in 0 until arr.length()) placements.add(arr.optString(i))
            }
            return Offer(
                id = o.optInt("id"),
                kind = o.optText("kind").ifBlank { "offer" },
                rewardType = o.optText("reward_type"),
                rewardValue = o.optInt("reward_value"),
                maxBonus = o.optInt("max_bonus"),
                minAdd = o.optInt("min_add"),
                badge = o.optText("badge"),
                expiresAtMs = if (expiresSec > 0) expiresSec * 1000L - clockOffsetMs else 0L,
                placements = placements,
                label = o.optText("label"),
                title = o.optText("title"),
                subtitle = o.optText("subtitle"),
                cta = o.optText("cta").ifBlank { "Add coins" },
                ctaAction = o.optText("cta_action").ifBlank { "add_coins" },
                ctaValue = o.optText("cta_value"),
                image = o.optText("image"),
                popupTitle = o.optText("popup_title").ifBlank { o.optText("title") },
                popupText = o.optText("popup_text").ifBlank { o.optText("subtitle") },
                popupSeen = o.optBoolean("popup_seen", false),
            )
        }
    }
}
