/*
 * Stand-in for firebase-database's childEvents() flow pieces (com.google.firebase.database): the ChildEvent kinds and the listener's
 * lambdas a/b (child added / changed) that the app's dispatchers call, sending the event into the flow's scope.
 */
package com.google.firebase.database

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Only Added and Changed exist in this stub; the library's ChildEvent also has Removed and Moved.
 */
sealed class ChildEvent {
    data class Added(val snapshot: DataSnapshot, val previousChildName: String?) : ChildEvent()
    data class Changed(val snapshot: DataSnapshot, val previousChildName: String?) : ChildEvent()
}

@Suppress("ClassName")
object `DatabaseKt$childEvents$1$listener$1` {
    @JvmStatic
    fun a(scope: ProducerScope<ChildEvent>, snapshot: DataSnapshot, previousChildName: String?) {
        scope.trySendBlocking(ChildEvent.Added(snapshot, previousChildName))
    }

    @JvmStatic
    fun b(scope: ProducerScope<ChildEvent>, snapshot: DataSnapshot, previousChildName: String?) {
        scope.trySendBlocking(ChildEvent.Changed(snapshot, previousChildName))
    }
}
