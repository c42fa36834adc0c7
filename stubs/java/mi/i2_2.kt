/* Stand-in for kotlinx-serialization's internal TripleSerializer (mi.i2_2): the serializers of first (a), second (b) and third (c). */
package mi

import kotlinx.serialization.KSerializer

class i2_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
