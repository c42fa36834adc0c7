/*
 * Carries the suspended state of KotlinxSerializationConverter.serialize. The body, charset,
 * content and contentType fields hold values kept across suspension, and invokeSuspend re-enters
 * serialize with this object as continuation.
 */
package app.serialization;

import java.nio.charset.Charset;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = 48, m = "serialize", v = 1)
public final class SerializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final KotlinxSerializationConverter converter;
    public Object body;
    public Charset charset;
    public Object result;
    public int state;
    public io.ktor.http.ContentType content;
    public io.ktor.util.reflect.TypeInfo contentType;

    public SerializeContinuation(KotlinxSerializationConverter converter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit is forced on and all four arguments are null, so a resumed serialize must
        // read its inputs from this object's fields and result.
        this.state |= Integer.MIN_VALUE;
        return this.converter.serialize(null, null, null, null, this);
    }
}
