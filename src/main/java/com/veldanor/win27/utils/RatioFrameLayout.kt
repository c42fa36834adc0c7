/*
 * Sizes itself to a box whose height is its width times ratio, except when the width is zero or
 * unspecified, where normal FrameLayout measuring applies.
 */
package com.veldanor.win27.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout whose height is `width * ratio`.
 * `ratio` is settable from code.
 */
class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var ratio: Float = 1.05f
        set(value) {
            field = value
            // requestLayout makes the new ratio take effect on the next measure pass.
            requestLayout()
        }

    /**
     * Returning false lets child press states show at once instead of after the scroll-detection
     * delay.
     */
    override fun shouldDelayChildPressedState(): Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        if (width > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // Both dimensions become EXACTLY; width 400 with ratio 1.05 gives height 420, and
            // toInt truncates, so width 333 gives 349.
            val heightSpec = View.MeasureSpec.makeMeasureSpec((width * ratio).toInt(), View.MeasureSpec.EXACTLY)
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
