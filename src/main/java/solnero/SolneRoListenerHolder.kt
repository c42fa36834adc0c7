package solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The listeners registered on one view, in registration order. */
class SolneRoListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
