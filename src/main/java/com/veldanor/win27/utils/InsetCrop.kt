package com.veldanor.win27.utils

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Trims an equal [fraction] off the top, bottom, left and right of a bitmap; the bitmap is
 * returned unchanged when the crop would leave nothing. The cache key includes the fraction,
 * so differently-inset variants of the same source don't collide.
 */
class InsetCrop(private val fraction: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val dx = (toTransform.width * fraction).toInt()
        val dy = (toTransform.height * fraction).toInt()
        val w = toTransform.width - dx * 2
        val h = toTransform.height - dy * 2
        // Example: fraction 0.1 on a 100×50 bitmap gives dx 10 and dy 5, so the crop is 80×40. If
        // a fraction is small enough that either inset truncates to 0, the bitmap is not cropped.
        return if (dx > 0 && dy > 0 && w > 0 && h > 0) {
            Bitmap.createBitmap(toTransform, dx, dy, w, h)
        } else {
            toTransform
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("w27.InsetCrop.$fraction").toByteArray(Key.CHARSET))
    }

    /**
     * Equality and hashCode both depend only on fraction, which keeps them consistent with the
     * disk cache key.
     */
    override fun equals(other: Any?) = other is InsetCrop && other.fraction == fraction
    override fun hashCode() = "w27.InsetCrop.$fraction".hashCode()
}
