package com.veldanor.win27.repository

import io.github.jan.supabase.storage.FlowExtensionKt
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import qc.d_2
import qh.a2_2
import sh.x_2

class SwitchingLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    /**
     * kind decides how target and p1 are cast; a mismatched pair throws ClassCastException, and
     * any unlisted kind takes the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ChatRepository.invokeProgressCallback(target as (Int) -> Unit, p1 as Int)
        1 -> FlowExtensionKt.j(target as x_2, p1 as d_2)
        2 -> {
            (target as a2_2).f(null)
            Unit
        }
        else -> {
            (target as Ref.ObjectRef<JsonElement>).element = p1 as JsonElement
            Unit
        }
    }
}
