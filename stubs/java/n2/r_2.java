package n2;

/** Stand-in for a media3-extractor internal under its obfuscated name n2.r_2 (a seek map a g2.b_2 listener takes). */
public abstract class r_2 {
}
