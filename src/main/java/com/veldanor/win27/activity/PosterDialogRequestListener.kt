/*
 * Glide listener bound to a dialog: a failed image load dismisses the dialog if it is showing, and
 * a successful load changes nothing.
 */
package com.veldanor.win27.activity

import android.app.Dialog
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PosterDialogRequestListener(private val dialog: Dialog): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        if(dialog.isShowing) {
            dialog.dismiss()
        }

        // Returning false leaves Glide to carry out its normal failure handling on the target as
        // well.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // False lets Glide deliver the drawable to the target as usual.
        return false
    }
}
