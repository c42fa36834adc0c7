/*
 * Carries the suspended state of KotlinxSerializationConverter.deserialize. The channel, type
 * info, charset and serializer fields hold values kept across suspension, and resuming re-enters
 * deserialize with this object as continuation.
 */
package app.serialization;

import java.nio.charset.Charset;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = {63, 67}, m = "deserialize", v = 1)
public final class DeserializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final KotlinxSerializationConverter converter;
    public Object result;
    // invokeSuspend forces the top bit on before each re-entry, so this value is negative whenever
    // deserialize is resumed through this object.
    public int state;
    public io.ktor.utils.io.ByteReadChannel channel;
    public io.ktor.util.reflect.TypeInfo contentType;
    public Charset charset;
    public kotlinx.serialization.KSerializer serializer;

    public DeserializeContinuation(KotlinxSerializationConverter converter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // All three arguments are null, so a resumed deserialize must read its inputs from this
        // object.
        return this.converter.deserialize((Charset) null, (io.ktor.util.reflect.TypeInfo) null, (io.ktor.utils.io.ByteReadChannel) null, this);
    }
}
