package com.veldanor.win27.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Adaptive dark tint for game cards: a colour taken from the game's poster is blended
 * toward the app's dark background so each card gets its own muted gradient fill.
 * Extracted colours are cached in SharedPreferences.
 */
object GameTint {

    private const val BG = 0xFF0D1015.toInt()
    private const val PREFS = "w27_game_tint"

    /**
     * t is the weight of b. For example, red 255 mixed into background red 13 at 0.8 gives 255*0.2
     * + 13*0.8 = 61.
     */
    private fun mix(a: Int, b: Int, t: Float): Int {
        val r = (Color.red(a) * (1f - t) + Color.red(b) * t).toInt()
        val g = (Color.green(a) * (1f - t) + Color.green(b) * t).toInt()
        val bl = (Color.blue(a) * (1f - t) + Color.blue(b) * t).toInt()
        return Color.rgb(r, g, bl)
    }

    /** Card gradient with a stroke, plus a fade from the card colour to transparent. */
    fun apply(card: View, fade: View, base: Int) {
        val d = card.resources.displayMetrics.density
        // Blend the poster colour into the app background.
        val start = mix(base, BG, 0.8f)
        val end = mix(base, BG, 0.66f)
        card.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end)).apply {
            cornerRadius = 18f * d
            // At least 1px, so the stroke stays visible on low-density screens.
            setStroke(maxOf(1, (1f * d).toInt()), mix(base, BG, 0.5f))
        }
        // Left to right: opaque middle gradient shade, then partly transparent, then fully transparent.
        val mid = mix(start, end, 0.5f) and 0xFFFFFF
        fade.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(mid or 0xFF000000.toInt(), mid or 0x99000000.toInt(), mid)
        )
    }

    /** The cached tint for [key], or null if it hasn't been extracted yet. */
    fun cached(ctx: Context, key: String): Int? {
        val p = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Checks contains first because 0 is a valid stored colour and also the default.
        return if (p.contains(key)) p.getInt(key, 0) else null
    }

    fun remember(ctx: Context, key: String, color: Int) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, color).apply()
    }

    /**
     * Average colour of the poster's left quarter, sampled on a 6×12 grid and counting only
     * mostly opaque pixels. Null for recycled, tiny or hardware bitmaps, or when no sample is opaque.
     */
    fun extract(bmp: Bitmap): Int? {
        if (bmp.isRecycled || bmp.width < 4 || bmp.height < 4) return null
        // Hardware bitmaps cannot be read with getPixel, so they are skipped instead of throwing.
        if (bmp.config == Bitmap.Config.HARDWARE) return null

        val side = (bmp.width * 0.25f).toInt().coerceAtLeast(1)
        var rs = 0L
        var gs = 0L
        var bs = 0L
        var n = 0

        // 6 columns across the left quarter, 12 rows centred in equal horizontal bands
        for (x in 0 until 6) {
            for (y in 0 until 12) {
                val px = x * side / 6
                val py = ((y + 0.5f) * bmp.height / 12).toInt()
                val c = bmp.getPixel(
                    px.coerceAtMost(bmp.width - 1),
                    py.coerceAtMost(bmp.height - 1)
                )
                // Skips transparent padding so it does not pull the average toward black.
                if (Color.alpha(c) >= 128) {
                    rs += Color.red(c); gs += Color.green(c); bs += Color.blue(c); n++
                }
            }
        }
        if (n == 0) return null
        return Color.rgb((rs / n).toInt(), (gs / n).toInt(), (bs / n).toInt())
    }
}
