package f2;

/** Stand-in for a media3-exoplayer internal under its obfuscated name f2.f_2: the item a g2.b_2 listener takes. */
public abstract class f_2 {
}
