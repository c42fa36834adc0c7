package codec

import arraylambdas.ArrayLambda
import customtabs.TabIntent
import descriptors.ClassDescriptorBuilder
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.request.RpcRequestBuilder
import io.github.jan.supabase.auth.ExternalAuthAction
import io.github.jan.supabase.storage.AndroidUtilsKt
import io.github.jan.supabase.storage.BucketApi
import io.github.jan.supabase.storage.DownloadOptionBuilder
import io.github.jan.supabase.storage.JvmUtilsKt
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableClientImpl
import jsonelements.DeferredDescriptor
import literallambdas.LiteralLambda
import literallambdas.NullLambda
import primitivelambdas.PrimitiveLambda

class SerializerLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Hours, a colon, then minutes, such as "+05:30"; NestedOptionalLambda(0) then adds an
        // optional trailing part keyed to the empty string.
        0 -> { val builder = p1 as FormatBuilder.WithOffset; builder.offsetHours(); appendChar(builder, ':'); builder.offsetMinutes(); optional(builder, "", NestedOptionalLambda(0)); Unit }
        1 -> ExternalAuthAction.CustomTabs.a(p1 as TabIntent.Builder)
        2 -> Postgrest.h(p1 as RpcRequestBuilder)
        3 -> AndroidUtilsKt.a(p1 as UploadOptionBuilder)
        4 -> BucketApi.f(p1 as DownloadOptionBuilder)
        5 -> JvmUtilsKt.s(p1 as DownloadOptionBuilder)
        6 -> JvmUtilsKt.f(p1 as UploadOptionBuilder)
        7 -> ResumableClientImpl.d(p1 as MutableMap.MutableEntry<*, *>)
        // Kind 8 only checks the argument type and declares no elements.
        8 -> { p1 as ClassDescriptorBuilder; Unit }
        else -> { val builder = p1 as ClassDescriptorBuilder; builder.element("JsonPrimitive", DeferredDescriptor(PrimitiveLambda(3))); builder.element("JsonNull", DeferredDescriptor(NullLambda(4))); builder.element("JsonLiteral", DeferredDescriptor(LiteralLambda(4))); builder.element("JsonObject", DeferredDescriptor(ObjectLambda(3))); builder.element("JsonArray", DeferredDescriptor(ArrayLambda(3))); Unit }
    }
}
