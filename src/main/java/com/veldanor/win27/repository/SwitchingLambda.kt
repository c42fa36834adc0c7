/*
 * Packs several one-argument callbacks into one function object and picks the behaviour by kind,
 * casting target and the argument to the types that case needs. Kind 0 passes an Int percentage to
 * ChatRepository.invokeProgressCallback. Kind 1 hooks a Ktor request's upload progress into a flow
 * channel. Kind 2 closes a send channel. Any other kind stores a JsonElement in a reference
 * holder.
 */
package com.veldanor.win27.repository

import io.github.jan.supabase.storage.UploadStatus
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.json.JsonElement

class SwitchingLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ChatRepository.invokeProgressCallback(target as (Int) -> Unit, p1 as Int)
        // Storage upload progress: the request reports sent/total bytes into the flow's channel.
        1 -> (p1 as HttpRequestBuilder).onUpload { sent, total ->
            (target as ProducerScope<UploadStatus>).trySend(UploadStatus.Progress(sent, total!!))
        }
        // Yields Unit explicitly so this branch still gives a value for the Any? result.
        2 -> {
            (target as SendChannel<*>).close(null)
            Unit
        }
        else -> {
            (target as Ref.ObjectRef<JsonElement>).element = p1 as JsonElement
            Unit
        }
    }
}
