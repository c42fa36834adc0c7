package z3;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportResult;

/** Stand-in for media3's Transformer under its obfuscated name z3.s0_2: its private composition (p) and export-result builder (m). */
public abstract class s0_2 {
    public Composition p;
    public ExportResult.Builder m;
}
