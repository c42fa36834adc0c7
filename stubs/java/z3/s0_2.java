package z3;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportResult;

/**
 * Stand-in for media3's Transformer under its obfuscated name z3.s0_2: its private composition (p),
 * export-result builder (m), internal exporter (n), muxer wrapper (o), output path (q) and state
 * (r); a(t) is its private export-completed step.
 */
public abstract class s0_2 {
    public Composition p;
    public ExportResult.Builder m;
    public Object n;
    public h0_2 o;
    public String q;
    public int r;

    public abstract void onExportCompleted();

    public static void a(s0_2 transformer) {
        transformer.onExportCompleted();
    }
}
