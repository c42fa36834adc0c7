package z3;

/**
 * Stand-in for a media3-transformer internal under its obfuscated name z3.u0_2: b_2 is its
 * listener that takes a z_2 through f. Only what the glue calls.
 */
public final class u0_2 {
    public interface b_2 {
        void f(z_2 result);
    }
}
