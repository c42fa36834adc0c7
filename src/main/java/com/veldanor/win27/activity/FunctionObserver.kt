/*
 * Adapts a Kotlin lambda to the androidx Observer interface, passing each onChanged value straight
 * to it.
 */
package com.veldanor.win27.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as an androidx [Observer].
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    /**
     * Two wrappers are equal when they expose the same function delegate, so a lookup by equals
     * matches observers built from the same lambda; hashCode hashes that delegate to agree.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is Observer<*> -> other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
