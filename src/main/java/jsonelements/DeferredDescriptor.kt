/*
 * Wraps a descriptor that compute builds on first access, then forwards every SerialDescriptor
 * query to that one instance.
 */
package jsonelements

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor computed on first use by [compute], so descriptors can refer to each other. */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class DeferredDescriptor(compute: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's default synchronized lazy runs compute at most once, even across threads. It runs
     * on the first property or method call, not at construction, which lets compute refer to
     * descriptors that are not built yet.
     */
    private val original by lazy(compute)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
