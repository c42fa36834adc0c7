package app.serialization;

import java.nio.charset.Charset;

public interface ContentConverter {
    /**
     * Arguments are passed through unchecked by this interface; implementations define the
     * handling of nulls.
     */
    xc.a_2 serialize(uc.d_2 value, Charset charset, id.a_2 contentType, Object object);

    /**
     * The continuation comes last, so the Object result may signal suspension instead of carrying
     * the value.
     */
    Object deserialize(Charset charset, id.a_2 contentType, io.ktor.utils.io.i_2 content, be.c_2 continuation);
}
