package v1;

/** Stand-in for a media3 frame-info internal under its obfuscated name v1.p_2: its id (a), width (c) and height (d). */
public abstract class p_2 {
    public int a;
    public int c;
    public int d;
}
