package com.veldanor.win27.activity

import android.widget.ProgressBar
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.`DatabaseKt$childEvents$1$listener$1`
import kotlin.jvm.internal.e0_2
import sh.x_2

class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        // Each mode fixes the types of first, second and third. A mismatch throws
        // ClassCastException inside run().
        when (mode) {
            0 -> SplashActivity.updateProgress(first as e0_2, second as ProgressBar, this.third as SplashActivity)
            1 -> `DatabaseKt$childEvents$1$listener$1`.b(first as x_2, second as DataSnapshot, this.third as String?)
            else -> {
                val key = first as f2.s0_2
                @Suppress("UNCHECKED_CAST")
                val periods = (second as ja.a0_2.a_2<n2.t_2.b_2>).g()
                val callback = this.third as n2.t_2.b_2
                key.c.i(periods, callback)
            }
        }
    }
}
