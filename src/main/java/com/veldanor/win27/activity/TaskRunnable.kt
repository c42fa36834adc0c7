/*
 * Runnable that holds three untyped values and a mode, and casts the values only when run. Mode 0
 * updates splash progress, and mode 1 forwards a child-event snapshot with its nullable key. Any
 * other mode builds the period list and passes it with the optional period id.
 */
package com.veldanor.win27.activity

import android.widget.ProgressBar
import androidx.media3.exoplayer.source.MediaSource
import com.google.common.collect.ImmutableList
import com.google.firebase.database.ChildEvent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.`DatabaseKt$childEvents$1$listener$1`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> SplashActivity.updateProgress(first as Ref.IntRef, second as ProgressBar, this.third as SplashActivity)
            1 -> @Suppress("UNCHECKED_CAST")
            `DatabaseKt$childEvents$1$listener$1`.b(first as ProducerScope<ChildEvent>, second as DataSnapshot, this.third as String?)
            else -> {
                val key = first as f2.s0_2
                @Suppress("UNCHECKED_CAST")
                val periods = (second as ImmutableList.Builder<MediaSource.MediaPeriodId>).build()
                val callback = this.third as MediaSource.MediaPeriodId?
                key.c.updateMediaPeriodQueueInfo(periods, callback)
            }
        }
    }
}
