/*
 * invoke ignores kind and asks JsonObject's serializer for its descriptor on every call.
 */
package codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

/** The JsonObject descriptor (kind 3, the one used). */
class ObjectLambda(@JvmField val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = JsonObject.serializer().descriptor
}
