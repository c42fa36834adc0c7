/* Stand-in for ktor's internal PLUGIN_INSTALLED_LIST (lc.a0_2.a): the client attribute key of the installed-plugins registry. */
package lc

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

object a0_2 {
    @JvmField val a: AttributeKey<Attributes> = AttributeKey("ApplicationPluginRegistry")
}
