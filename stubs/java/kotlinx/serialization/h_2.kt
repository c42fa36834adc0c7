/* Stand-in for kotlinx-serialization's SealedClassSerializer as its descriptor builder sees it (h_2): the private serial-name-to-serializer map (e). */
package kotlinx.serialization

class h_2(@JvmField val e: Map<String, KSerializer<*>>)
