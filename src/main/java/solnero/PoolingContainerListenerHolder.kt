/*
 * A plain mutable list of listeners, which dispatchDetachListeners walks from its end.
 */
package solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The listeners registered on one view, in registration order. */
class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
