package k2;

/** Stand-in for a media3 mediacodec internal under its obfuscated name k2.o_2; the glue calls none of its members. */
public interface o_2 {
}
