package z3;

/** Stand-in for a media3-transformer internal under its obfuscated name z3.z_2: the result a u0_2.b_2 takes. */
public abstract class z_2 {
}
