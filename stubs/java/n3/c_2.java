package n3;

/** Stand-in for a media3 internal under its obfuscated name n3.c_2: the value (b) a mapping function reads. */
public abstract class c_2 {
    public Object b;
}
