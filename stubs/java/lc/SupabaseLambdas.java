package lc;

import io.github.jan.supabase.network.KtorSupabaseHttpClient;
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Headers;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Stand-in for supabase-kt's private request/config lambdas that the R8'd glue called as statics on
 * library classes (KtorSupabaseHttpClient.a/b, BucketApiImpl.q, RestRequestExecutor.a).
 * Each does what the library lambda does with the library's public (or module-internal) members.
 */
public final class SupabaseLambdas {
    private SupabaseLambdas() {
    }

    /** KtorSupabaseHttpClient's DefaultRequest block: the client's default headers, port 443. */
    public static Unit defaultRequest(KtorSupabaseHttpClient client, DefaultRequest.DefaultRequestBuilder builder) {
        Headers headers;
        try {
            headers = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> client.getDefaultHeaders(cont));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        builder.headers(h -> {
            h.appendAll(headers);
            return Unit.INSTANCE;
        });
        builder.setPort(443);
        return Unit.INSTANCE;
    }

    /** KtorSupabaseHttpClient's HttpClient {} block: installs the DefaultRequest block above. */
    public static Unit httpClient(KtorSupabaseHttpClient client, HttpClientConfig<?> config) {
        config.install(DefaultRequest.Plugin, b -> defaultRequest(client, b));
        return Unit.INSTANCE;
    }

    /** BucketApiImpl.api's request block: appends the bucket's own headers (a private field of the bucket). */
    public static Unit bucketRequest(Object bucket, HttpRequestBuilder builder) {
        try {
            java.lang.reflect.Field field = bucket.getClass().getDeclaredField("headers");
            field.setAccessible(true);
            builder.getHeaders().appendAll((Headers) field.get(bucket));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    /** RestRequestExecutor.execute's request block: applies the Postgrest request to the HTTP request. */
    public static Unit restRequest(PostgrestRequestBuilder request, HttpRequestBuilder builder) {
        request.apply$postgrest_kt(builder);
        return Unit.INSTANCE;
    }
}
