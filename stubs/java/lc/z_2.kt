/* Stand-in for ktor's HttpClientPlugin as the install lambda uses it (lc.z_2): its key, prepare (b) and install (a). */
package lc

import io.ktor.util.AttributeKey

abstract class z_2 {
    abstract val key: AttributeKey<Any>
    abstract fun b(block: (Any?) -> Any?): Any
    abstract fun a(prepared: Any, scope: hc.d_2)
}
