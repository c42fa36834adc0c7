/*
 * Adapts four no-argument operations to one function type, choosing the branch by the case number
 * fixed at construction and casting the captured value to what that branch needs.
 */
package com.veldanor.win27.fragment

import android.view.View
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.http.Url
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import mi.m1_2

/** Runs one of several captured no-argument callbacks, selected by [kind]. */
public class MultiCaseInvoker(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> GameFragment.onHomePromoBound(payload as View)
            1 -> (payload as HttpClientEngineBase).dispatcher
            // Kind 5 of MultiCaseFunction serves as the builder block, so the object descriptor
            // has no elements and an empty annotation list.
            2 -> buildSerialDescriptor(
                "kotlin.Unit",
                StructureKind.OBJECT,
                *emptyArray<SerialDescriptor>(),
                builder = MultiCaseFunction(5, payload as m1_2) as ClassSerialDescriptorBuilder.() -> Unit,
            )

            else -> {
                val url = payload as Url
                // Text after the first '#', or empty when there is none
                val start = url.toString().indexOf('#') + 1
                // Example: URL text ending in "#top" yields "top"; with no '#', indexOf gives -1,
                // start becomes 0 and the empty string is returned.
                if (start == 0) "" else url.toString().substring(start)
            }
        }
    }
}
