/*
 * Stand-in for ktor's HttpClient as its plugin-install lambda sees it (hc.d_2): the client's attributes (L)
 * and its config (N), whose private pluginConfigurations map (b) holds each plugin's configure block by key.
 */
package hc

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

abstract class d_2 {
    abstract val L: Attributes
    abstract val N: Config

    class Config(@JvmField val b: Map<AttributeKey<*>, Any>)
}
