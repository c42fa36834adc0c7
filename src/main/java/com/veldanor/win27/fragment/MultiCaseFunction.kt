/*
 * Adapts seven one-argument operations to one function type. The constructor fixes a case number
 * and a captured value, and each call casts that value and the argument to the types its case
 * expects, so a wrong pairing fails with ClassCastException only when it is invoked.
 */
package com.veldanor.win27.fragment

import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.collections.immutable.PersistentList
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import lc.SupabaseLambdas
import mi.i2_2
import mi.m1_2
import okhttp3.ResponseBody
import ub.j_2

/** Runs one of several captured one-argument callbacks, selected by [kind]. */
public class MultiCaseFunction(@JvmField val kind: Int, @JvmField val payload: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> GameFragment.invokeOffersCallback(payload as MultiCaseInvoker, arg as List<*>)
            // Returns a new persistent list without the first element equal to payload, and leaves
            // the list passed in unchanged.
            1 -> (arg as PersistentList<Any?>).remove(payload)
            // Putting the key again overwrites the earlier phone value; the trailing Unit replaces
            // the previous element that put returns.
            2 -> { (arg as JsonObjectBuilder).put("phone", payload as String); Unit }
            3 -> SupabaseLambdas.restRequest(payload as PostgrestRequestBuilder, arg as HttpRequestBuilder)
            4 -> { arg as Throwable?; (payload as ResponseBody).close(); Unit }
            5 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                payload as m1_2
                builder.annotations = emptyList()
                Unit
            }

            6 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = payload as i2_2
                // Elements are added in the order first, second, third, which fixes their indices
                // 0, 1 and 2 in the descriptor.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }

            else -> j_2(16)
        }
    }
}
