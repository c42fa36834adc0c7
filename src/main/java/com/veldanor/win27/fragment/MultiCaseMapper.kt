/*
 * Adapts eight single-argument mappings to one function type. The case number fixed at
 * construction picks the branch, and the captured value is cast to what that branch needs, so a
 * mismatched pair fails with ClassCastException when called.
 */
package com.veldanor.win27.fragment

import android.net.Uri
import com.veldanor.win27.offers.OfferManager
import hh.g_2
import io.github.jan.supabase.auth.c
import io.github.jan.supabase.storage.BucketApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.Attributes
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lc.SupabaseLambdas
import lc.z_2
import qh.x0_2

/** Maps a single argument through one of several captured callbacks, selected by [kind]. */
public class MultiCaseMapper(@JvmField val kind: Int, @JvmField val payload: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> GameFragment.invokeFreeMatchCallback(payload as MultiCaseInvoker, p1 as OfferManager.FreeMatch?)
            1 -> {
                val scope = p1 as hc.d_2
                val storeKey = lc.a0_2.a
                // The store is created once per scope as a concurrent Attributes and reused on
                // later calls.
                val store = scope.L.computeIfAbsent(storeKey) { Attributes(true) }
                val owner = payload as z_2
                // The !! throws NullPointerException when no block is registered under owner.key;
                // the prepared value is applied to the scope before it is saved in the store.
                val block = scope.N.b[owner.key]!!
                val prepared = owner.b(block as (Any?) -> Any?)
                owner.a(prepared, scope)
                store.put(owner.key, prepared)
                Unit
            }

            2 -> {
                val index = p1 as Int
                val result = (payload as g_2.a).`this$0`
                val matcher = result.a
                val range = matcher.start(index) until matcher.end(index)
                // Matcher reports -1 for a group that took no part in the match, so the range -1
                // until -1 starts below zero and the result is null.
                if (range.first >= 0) MatchGroup(matcher.group(index), range) else null
            }

            3 -> c(payload as Uri, p1 as String)
            4 -> SupabaseLambdas.bucketRequest(payload as BucketApi, p1 as HttpRequestBuilder)
            5 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = (payload as kotlinx.serialization.h_2)
                for ((k, v) in serializer.e) {
                    // Elements are added in the map's iteration order, which fixes their index in
                    // the descriptor.
                    builder.element(k, v.descriptor)
                }
                Unit
            }

            6 -> {
                val throwable = p1 as Throwable
                val target = payload as x0_2
                target.j()
                Unit
            }

            else -> {
                val entry = p1 as Map.Entry<*, *>
                val map = payload as Map<*, *>
                buildString {
                    val key = entry.key
                    // A key or value that is the map itself prints as "(this Map)" instead of the
                    // map's own text, which would include this entry again; an entry a to 1 gives
                    // "a=1".
                    append(if (key === map) "(this Map)" else key)
                    append('=')
                    val value = entry.value
                    append(if (value === map) "(this Map)" else value)
                }
            }
        }
    }
}
