/*
 * A one-argument function object whose kind picks a behaviour. It can build an offset format,
 * accept and ignore several option builders, turn a map entry into a key-plus-Base64 line, or add
 * JSON element entries to a class descriptor. The argument is cast to the type each branch needs.
 */
package codec

import arraylambdas.ArrayLambda
import androidx.browser.customtabs.CustomTabsIntent
import io.github.jan.supabase.postgrest.query.request.RpcRequestBuilder
import io.github.jan.supabase.storage.DownloadOptionBuilder
import io.github.jan.supabase.storage.UploadOptionBuilder
import jsonelements.DeferredDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import literallambdas.LiteralLambda
import literallambdas.NullLambda
import primitivelambdas.PrimitiveLambda

class SerializerLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 1 through 6 and 8 only check the argument's type and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Writes hours, a colon and minutes, then passes an empty string and
        // NestedOptionalLambda(0) to optional for a trailing part.
        0 -> { val builder = p1 as FormatBuilder.WithOffset; builder.offsetHours(); appendChar(builder, ':'); builder.offsetMinutes(); optional(builder, "", NestedOptionalLambda(0)); Unit }
        1 -> { p1 as CustomTabsIntent.Builder; Unit }
        2 -> { p1 as RpcRequestBuilder; Unit }
        3 -> { p1 as UploadOptionBuilder; Unit }
        4 -> { p1 as DownloadOptionBuilder; Unit }
        5 -> { p1 as DownloadOptionBuilder; Unit }
        6 -> { p1 as UploadOptionBuilder; Unit }
        // Joins the key and the Base64 of the value's UTF-8 bytes with a space. For example, key k
        // and value a:b yield k YTpi.
        7 -> { val (key, value) = p1 as MutableMap.MutableEntry<*, *>; key.toString() + " " + kotlin.io.encoding.Base64.encode(value.toString().encodeToByteArray()) }
        8 -> { p1 as ClassSerialDescriptorBuilder; Unit }
        else -> { val builder = p1 as ClassSerialDescriptorBuilder; builder.element("JsonPrimitive", DeferredDescriptor(PrimitiveLambda(3))); builder.element("JsonNull", DeferredDescriptor(NullLambda(4))); builder.element("JsonLiteral", DeferredDescriptor(LiteralLambda(4))); builder.element("JsonObject", DeferredDescriptor(ObjectLambda(3))); builder.element("JsonArray", DeferredDescriptor(ArrayLambda(3))); Unit }
    }
}
