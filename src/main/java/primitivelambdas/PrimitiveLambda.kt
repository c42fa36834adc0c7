/*
 * Supplies JsonPrimitive's serializer descriptor on each invoke; the stored kind number is never
 * read here.
 */
package primitivelambdas

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

/** The JsonPrimitive descriptor (kind 3, the one used). */
class PrimitiveLambda(@JvmField val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = JsonPrimitive.serializer().descriptor
}
