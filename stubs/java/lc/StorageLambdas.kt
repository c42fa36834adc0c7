/* Stand-in for supabase-kt StorageImpl's private api lambda (StorageImpl.j in the R8'd glue): the storage transfer timeout as request timeout. */
package lc

import io.github.jan.supabase.storage.Storage
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder

object StorageLambdas {
    @JvmStatic
    fun storageRequest(storage: Storage, builder: HttpRequestBuilder) {
        builder.timeout { requestTimeoutMillis = storage.config.transferTimeout.inWholeMilliseconds }
    }
}
