package com.veldanor.win27.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parses match date/time strings and formats them for display using the device's local clock.
 */
object MatchTime {

    /**
     * Tried in order, and the first pattern that parses wins. DateFormat.parse accepts a matching
     * prefix and ignores trailing text, so the longer pattern of each pair must stay first.
     */
    private val PATTERNS = arrayOf(
        "dd/MM/yyyy 'at' hh:mm a",
        "dd/MM/yyyy hh:mm a",
        "dd-MM-yyyy hh:mm a",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
    )

    /** Epoch millis, or null when unparseable. */
    @JvmStatic
    fun parse(raw: String?): Long? {
        val s = raw?.trim().orEmpty()
        // The literal text "null" is treated the same as a blank value.
        if (s.isEmpty() || s == "null") return null
        for (pattern in PATTERNS) {
            try {
                // A new formatter is built per attempt because SimpleDateFormat is not thread-safe
                // and these functions are static.
                val fmt = SimpleDateFormat(pattern, Locale.ENGLISH)
                fmt.isLenient = false
                return fmt.parse(s)?.time
            } catch (e: ParseException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        return null
    }

    /**
     * Orders by parsed time, unparseable dates last. [newestFirst] false = soonest first;
     * true = most recent first.
     */
    @JvmStatic
    fun compare(aRaw: String?, bRaw: String?, newestFirst: Boolean): Int {
        val a = parse(aRaw)
        val b = parse(bRaw)
        if (a == null && b == null) return 0
        // This branch ignores newestFirst, so unparseable dates go last in both directions.
        if (a == null) return 1
        if (b == null) return -1
        return if (newestFirst) b.compareTo(a) else a.compareTo(b)
    }

    /** "Today 7:30 PM", "Tomorrow 7:30 PM", "Sat 7:30 PM", "5 Feb 7:30 PM". */
    @JvmStatic
    fun friendly(raw: String?): String {
        // Unparseable text is shown as-is, while null or "null" becomes an empty string.
        val t = parse(raw) ?: return if (raw == null || raw == "null") "" else raw
        val time = SimpleDateFormat("h:mm a", Locale.ENGLISH).format(t)
        // Calendar-day comparison (not millis-diff), so "Tomorrow" doesn't depend on the
        // time-of-day of the lookup.
        val dayFmt = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val now = System.currentTimeMillis()
        val day = dayFmt.format(t)
        return when {
            day == dayFmt.format(now) -> "Today $time"
            day == dayFmt.format(now + 24 * 3_600_000) -> "Tomorrow $time"
            else -> {
                // Integer division truncates toward zero, so 2.9 days ahead gives 2. A time under
                // a day in the past that isn't today also gives 0 and shows its weekday.
                val days = (t - now) / 86_400_000
                if (days in 0..6) {
                    "${SimpleDateFormat("EEE", Locale.ENGLISH).format(t)} $time"
                } else {
                    "${SimpleDateFormat("d MMM", Locale.ENGLISH).format(t)} $time"
                }
            }
        }
    }

    /** Countdown like "in 19h"; null once the start time has passed. */
    @JvmStatic
    fun startsIn(raw: String?): String? {
        val t = parse(raw) ?: return null
        val delta = t - System.currentTimeMillis()
        if (delta <= 0) return null
        val mins = delta / 60_000
        return when {
            // maxOf shows anything under a minute as "in 1m" rather than "in 0m".
            mins < 60 -> "in ${maxOf(1, mins)}m"
            mins < 1440 -> {
                val h = mins / 60
                val m = mins % 60
                // Example: 150 minutes gives "in 2h 30m" and 120 minutes gives "in 2h". Days
                // truncate, so 47 hours gives "in 1d".
                if (m == 0L) "in ${h}h" else "in ${h}h ${m}m"
            }
            else -> "in ${mins / 1440}d"
        }
    }

    /** True when the start time is in the future and at most 60 minutes away. */
    @JvmStatic
    fun startsSoon(raw: String?): Boolean {
        val t = parse(raw) ?: return false
        val delta = t - System.currentTimeMillis()
        // The range is inclusive, so exactly 60 minutes away counts as soon, while now or any past
        // time does not.
        return delta in 1..(60 * 60 * 1000)
    }

    /**
     * Like [compare], with ties broken by numeric id; a missing or non-numeric id sorts as
     * the largest.
     */
    @JvmStatic
    fun compare(aTime: String?, bTime: String?, aId: String?, bId: String?, newestFirst: Boolean): Int {
        val byTime = compare(aTime, bTime, newestFirst)
        if (byTime != 0) return byTime
        // A missing id gets MAX_VALUE, so it sorts last when ascending but first when newestFirst
        // is true.
        val a = aId?.trim()?.toLongOrNull() ?: Long.MAX_VALUE
        val b = bId?.trim()?.toLongOrNull() ?: Long.MAX_VALUE
        return if (newestFirst) b.compareTo(a) else a.compareTo(b)
    }

    // Date-only patterns tried by parseDateOnly().
    private val DATE_ONLY = arrayOf("yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy")

    // Date-only fallback used by posted() when parse() returns null.
    private fun parseDateOnly(raw: String?): Long? {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return null
        for (pattern in DATE_ONLY) {
            try {
                val fmt = SimpleDateFormat(pattern, Locale.ENGLISH)
                fmt.isLenient = false
                return fmt.parse(s)?.time
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * "Posted" stamp: "Just now", "12m ago", "Today, 3:04 PM", "Yesterday", "5 Feb" or
     * "5 Feb 2023"; an unparseable stamp is returned as-is.
     */
    @JvmStatic
    fun posted(raw: String?): String {
        val t = parse(raw) ?: parseDateOnly(raw) ?: return if (raw == null || raw == "null") "" else raw
        val now = System.currentTimeMillis()
        val diff = now - t
        val loc = Locale.ENGLISH
        val dayFmt = SimpleDateFormat("yyyyMMdd", loc)
        return when {
            // These ranges overlap, so their order matters. Example: 125000 ms gives "2m ago". A
            // future stamp has a negative diff, skips both relative branches and falls through to
            // the day checks.
            diff in 0..59_999 -> "Just now"
            diff in 0..3_599_999 -> "${diff / 60_000}m ago"
            dayFmt.format(t) == dayFmt.format(now) ->
                "Today, ${SimpleDateFormat("h:mm a", loc).format(t)}"

            dayFmt.format(t) == dayFmt.format(now - 86_400_000) -> "Yesterday"
            SimpleDateFormat("yyyy", loc).format(t) == SimpleDateFormat("yyyy", loc).format(now) ->
                SimpleDateFormat("d MMM", loc).format(t)

            else -> SimpleDateFormat("d MMM yyyy", loc).format(t)
        }
    }
}
