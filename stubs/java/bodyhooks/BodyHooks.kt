/*
 * Stand-in for ktor's internal BodyProgress hooks (io.ktor.client.plugins): the receive-pipeline
 * interceptor of AfterReceiveHook, which hands each response to its handler and proceeds with the
 * handler's replacement when there is one. kind is the hook's slot in the plugin (3 = after receive).
 */
package bodyhooks

import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext

object BodyHooks {
    /**
     * kind is ignored here, so every slot behaves as the after-receive interceptor.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun Interceptor(
        kind: Int,
        handler: (suspend (HttpResponse) -> HttpResponse?)?
    ): suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit = { response ->
        val replaced = handler?.invoke(response)
        if (replaced != null) proceedWith(replaced)
    }
}
