/*
 * Holds a mutable static weak reference, so callers must keep the listener strongly reachable
 * elsewhere.
 */
package simlistener

import simstate.SimStateRecord
import java.lang.ref.WeakReference

/** The listener told about SIM state changes; held weakly. */
object SimStateListeners {
    @JvmField
    var listenerRef = WeakReference<((List<SimStateRecord>) -> Unit)?>(null)
}
