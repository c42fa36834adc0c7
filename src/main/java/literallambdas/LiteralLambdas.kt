/*
 * Two descriptor suppliers store a kind number that they never read. NullLambda returns JsonNull's
 * serializer descriptor, and LiteralLambda builds a new string primitive descriptor named
 * JsonLiteral on each call.
 */
package literallambdas

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull

/** The JsonNull descriptor (kind 4, the one used). */
class NullLambda(@JvmField val kind: Int) : () -> SerialDescriptor {
    /**
     * Asks the JsonNull serializer on every call; no result is cached here.
     */
    override fun invoke(): SerialDescriptor = JsonNull.serializer().descriptor
}

/** The JsonLiteral descriptor, a string primitive (kind 4, the one used). */
class LiteralLambda(@JvmField val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
