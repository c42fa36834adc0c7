package z3;

/** Stand-in for a media3-transformer internal under its obfuscated name z3.f_2: the audio (b) and video (c) encoder names. */
public abstract class f_2 {
    public String b;
    public String c;
}
