/*
 * Declares a two-way mapping between objects and Ktor HTTP bodies. serialize builds outgoing
 * content, and deserialize reads a byte channel under a continuation.
 */
package app.serialization;

import java.nio.charset.Charset;

public interface ContentConverter {
    io.ktor.http.content.OutgoingContent serialize(io.ktor.http.ContentType value, Charset charset, io.ktor.util.reflect.TypeInfo contentType, Object object);

    Object deserialize(Charset charset, io.ktor.util.reflect.TypeInfo contentType, io.ktor.utils.io.ByteReadChannel content, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
