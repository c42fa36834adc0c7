package app.serialization;

import java.nio.charset.Charset;

@be.e_2(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = 48, m = "serialize", v = 1)
public final class SerializeContinuation extends be.c_2 {
    public final KotlinxSerializationConverter converter;
    public Object body;
    public Charset charset;
    public Object result;
    public int state;
    public uc.d_2 content;
    public id.a_2 contentType;

    public SerializeContinuation(KotlinxSerializationConverter converter, be.c_2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, so serialize restores body, charset, content and
        // contentType from this object.
        this.state |= Integer.MIN_VALUE;
        // All arguments are null because serialize reads them back from the saved fields when
        // resuming.
        return this.converter.serialize(null, null, null, null, this);
    }
}
