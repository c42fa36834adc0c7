package x4;

/** Stand-in for a library internal under its obfuscated name x4.w_2: the value x4.c0_2 handles. */
public abstract class w_2 {
}
