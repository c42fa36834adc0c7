package jf;

/** Stand-in for a kotlin-stdlib internal under its obfuscated name jf.k_2; the glue only appends it as text. */
public abstract class k_2 {
}
