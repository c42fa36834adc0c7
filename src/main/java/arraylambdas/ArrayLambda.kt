/*
 * invoke ignores kind and asks JsonArray's serializer for its descriptor on every call.
 */
package arraylambdas

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray

/** The JsonArray descriptor (kind 3, the one used). */
class ArrayLambda(@JvmField val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = JsonArray.serializer().descriptor
}
