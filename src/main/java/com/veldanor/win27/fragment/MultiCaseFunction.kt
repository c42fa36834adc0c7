package com.veldanor.win27.fragment

import io.github.jan.supabase.auth.AuthImpl
import io.github.jan.supabase.collections.AtomicMutableList
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lh.b_2
import mi.i2_2
import mi.m1_2
import ni.u_2
import qc.d_2
import qi.f0_2
import ub.j_2

/** Runs one of several captured one-argument callbacks, selected by [kind]. */
public class MultiCaseFunction(@JvmField val kind: Int, @JvmField val payload: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // The payload and the argument are cast per kind, and a mismatch throws
        // ClassCastException.
        return when (kind) {
            0 -> GameFragment.invokeOffersCallback(payload as MultiCaseInvoker, arg as List<*>)
            1 -> AtomicMutableList.m(payload, arg as b_2)
            2 -> AuthImpl.n(payload as String, arg as u_2)
            3 -> RestRequestExecutor.a(payload as PostgrestRequest, arg as d_2)
            4 -> OkHttpEngine.f(payload as f0_2, arg as Throwable)
            5 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                payload as m1_2
                builder.annotations = emptyList()
                Unit
            }

            6 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = payload as i2_2
                // Elements are added in this order, so first, second and third get indices 0, 1
                // and 2. Reordering these lines changes the indices.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }

            else -> j_2(16)
        }
    }
}
