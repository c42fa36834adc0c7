package x4;

/** Stand-in for a library internal under its obfuscated name x4.c0_2: a handler taking a w_2 and a code. */
public interface c0_2 {
    void a(w_2 target, int code);
}
