package e2;

import androidx.media3.effect.p_2;

/** Stand-in for a media3 internal under its obfuscated name e2.e_2: a task for processor with a kind. */
public class e_2 {
    public final p_2 processor;
    public final int kind;

    public e_2(p_2 processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }
}
