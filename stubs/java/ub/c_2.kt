/* Stand-in for a Tink engine registration record (ub.c_2): its state a, with the JCE provider (a) and the per-algorithm engine cache (c). */
package ub

import java.security.Provider
import java.util.concurrent.ConcurrentHashMap

class c_2(@JvmField val a: State) {
    class State(@JvmField val a: Provider?) {
        @JvmField val c = ConcurrentHashMap<String, Any>()
    }
}
