/*
 * Defines the view-tag ids for listener holders and pooling-container marks, and releases the
 * listeners of a view and its whole subtree.
 */
package solnero

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

/** Tag for storing a [PoolingContainerListenerHolder] in [Views][View] */
@JvmField
val PoolingListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

/** Tag used to mark [Views][View] as pooling container associated w/ [Views][View]. */
@JvmField
val IsPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Dispatches [PoolingContainerListener.onRelease] to all the listeners held by the views
 * yielded by [allViews] for this view, last registered first.
 */
fun View.dispatchDetachListeners() {
    // allViews yields this view together with all of its descendants.
    allViews.forEach { v ->
        // A holder is created and stored on views that do not have one yet
        val listenerHolder = v.getTag(PoolingListenerHolderTag)
            as PoolingContainerListenerHolder? ?: PoolingContainerListenerHolder().also {
            // Storing the new holder means later registrations on this view find it; a view with
            // no listeners simply releases nothing.
            v.setTag(PoolingListenerHolderTag, it)
        }
        // The listeners stay in the holder after onRelease, because nothing here clears the list,
        // so dispatching again calls them again.
        val listeners = listenerHolder.listeners
        // Walking from the end releases the most recently registered listener first.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
