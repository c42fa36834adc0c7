package app.serialization;

import java.nio.charset.Charset;

@be.e_2(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = {63, 67}, m = "deserialize", v = 1)
public final class DeserializeContinuation extends be.c_2 {
    public final KotlinxSerializationConverter converter;
    public Object result;
    public int state;
    public io.ktor.utils.io.i_2 channel;
    public id.a_2 contentType;
    public Charset charset;
    public kotlinx.serialization.c_2 serializer;

    public DeserializeContinuation(KotlinxSerializationConverter converter, be.c_2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resume. deserialize then reloads its state from
        // these fields instead of the arguments.
        this.state |= Integer.MIN_VALUE;
        // The nulls are passed because deserialize reads channel, contentType and charset back
        // from this object when resuming.
        return this.converter.deserialize((Charset) null, (id.a_2) null, (io.ktor.utils.io.i_2) null, this);
    }
}
