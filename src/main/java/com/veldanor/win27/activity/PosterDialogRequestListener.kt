package com.veldanor.win27.activity

import android.app.Dialog
import android.graphics.drawable.Drawable
import k6.i_2
import q5.a_2
import t5.o_2

class PosterDialogRequestListener(private val dialog: Dialog): j6.g_2<Drawable> {
    override fun onLoadFailed(
        e: o_2?,
        model: Any?,
        target: i_2<Drawable?>,
        isFirstResource: Boolean,
    ): Boolean {
        // The dialog is closed when its image fails to load. The isShowing check skips a dialog
        // that is already gone.
        if(dialog.isShowing) {
            dialog.dismiss()
        }

        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: i_2<Drawable?>?,
        dataSource: a_2,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
