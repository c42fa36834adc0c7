package codec

import bodyhooks.BodyHooks
import com.veldanor.win27.utils.SupabaseHelper
import delegating.DelegatingSetScope
import hooks.PluginBuilder
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.jwt.JWTUtils
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.storage.AndroidUtilsKt
import io.github.jan.supabase.storage.BucketApi
import io.github.jan.supabase.storage.DownloadOptionBuilder
import io.github.jan.supabase.storage.FlowExtensionKt
import io.github.jan.supabase.storage.ImageTransformation
import io.github.jan.supabase.storage.JvmUtilsKt
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.engine.android.AndroidEngineConfig
import jsonelements.ObjectBuilder
import phases.ReceivePhases
import urlencoding.encodeParameter
import javax.net.ssl.HttpsURLConnection

/**
 * One function type serves several call sites: kind picks the branch, and every kind outside 0 to
 * 12 falls through to the pair encoder at the end.
 */
class ApiLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 wraps the offset pattern built by SerializerLambda(0) in an optional section tied
        // to the string "Z".
        0 -> { val builder = p1 as FormatBuilder.WithOffset; optional(builder, "Z", SerializerLambda(0)); Unit }
        1 -> { val o = p1 as DelegatingSetScope; o.delegate }
        2 -> SupabaseHelper.configureAuth(p1 as AuthConfig)
        // Kind 3 is a predicate that is true only for ':'; a non-Char argument throws
        // ClassCastException.
        3 -> p1 as Char == ':'
        4 -> Auth.d(p1 as IDToken.Config)
        5 -> JWTUtils.a(p1 as ObjectBuilder)
        6 -> AndroidUtilsKt.b(p1 as UploadOptionBuilder)
        7 -> BucketApi.k(p1 as ImageTransformation)
        8 -> FlowExtensionKt.l(p1 as UploadOptionBuilder)
        9 -> JvmUtilsKt.t(p1 as UploadOptionBuilder)
        10 -> JvmUtilsKt.n(p1 as DownloadOptionBuilder)
        11 -> AndroidEngineConfig.a(p1 as HttpsURLConnection)
        12 -> { val b = p1 as PluginBuilder<*>; b.client.receivePipeline.intercept(ReceivePhases.AFTER, BodyHooks.Interceptor(3, null)); Unit }
        else -> { val p = p1 as Pair<*, *>
            // Name and value are encoded with the same flag. A null value gives the bare name with
            // no '=': ("q", null) becomes "q", and ("q", 5) becomes "q=5".
            val s = encodeParameter(p.first as String, true)
            val v = p.second
            if (v != null) "$s=${encodeParameter(v.toString(), true)}" else s }
    }
}
