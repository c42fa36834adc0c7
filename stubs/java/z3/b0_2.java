package z3;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.TransformationRequest;

/** Stand-in for a media3-transformer internal (obfuscated z3.b0_2): the composition (a) and request (d) a fallback is reported with. */
public abstract class b0_2 {
    public Composition a;
    public TransformationRequest d;
}
