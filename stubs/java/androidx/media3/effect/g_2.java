package androidx.media3.effect;

/** Stand-in for a media3-effect internal under its obfuscated name g_2: a p_2 processor. */
public abstract class g_2 extends p_2 {
}
