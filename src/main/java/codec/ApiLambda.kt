/*
 * A single function object whose integer kind, fixed at construction, selects one of several
 * one-argument behaviours. Each call casts its argument to the type that branch expects, so
 * passing the wrong type throws ClassCastException. Several branches only check the type and
 * return Unit, which leaves the given builder or connection unchanged.
 */
package codec

import bodyhooks.BodyHooks
import com.veldanor.win27.utils.SupabaseHelper
import delegating.DelegatingSetScope
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.storage.DownloadOptionBuilder
import io.github.jan.supabase.storage.ImageTransformation
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.encodeURLParameter
import kotlinx.serialization.json.JsonBuilder
import javax.net.ssl.HttpsURLConnection

class ApiLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Passes the literal Z and SerializerLambda(0) to optional; SerializerLambda(0) writes
        // hours, a colon and minutes.
        0 -> { val builder = p1 as FormatBuilder.WithOffset; optional(builder, "Z", SerializerLambda(0)); Unit }
        1 -> { val o = p1 as DelegatingSetScope; o.delegate }
        2 -> SupabaseHelper.configureAuth(p1 as AuthConfig)
        // This predicate is true only for the colon character.
        3 -> p1 as Char == ':'
        4 -> { p1 as IDToken.Config; Unit }
        // Lenient mode lets the JSON parser accept input that strict mode rejects, such as
        // unquoted keys and strings.
        5 -> { (p1 as JsonBuilder).isLenient = true; Unit }
        6 -> { p1 as UploadOptionBuilder; Unit }
        7 -> { p1 as ImageTransformation; Unit }
        8 -> { p1 as UploadOptionBuilder; Unit }
        9 -> { p1 as UploadOptionBuilder; Unit }
        10 -> { p1 as DownloadOptionBuilder; Unit }
        11 -> { p1 as HttpsURLConnection; Unit }
        // Adds a BodyHooks.Interceptor of kind 3 to the client's receive pipeline at the After
        // phase.
        12 -> { val b = p1 as ClientPluginBuilder<*>; b.client.receivePipeline.intercept(HttpReceivePipeline.After, BodyHooks.Interceptor(3, null)); Unit }
        else -> { val p = p1 as Pair<*, *>
            // The default branch turns a pair into a query fragment, with spaces encoded as plus.
            // For example, ("q", "a b") gives q=a+b, and a null value leaves the encoded key
            // alone, so ("flag", null) gives flag.
            val s = (p.first as String).encodeURLParameter(true)
            val v = p.second
            if (v != null) "$s=${v.toString().encodeURLParameter(true)}" else s }
    }
}
