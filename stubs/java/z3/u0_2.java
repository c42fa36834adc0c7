package z3;

/**
 * Stand-in for a media3-transformer internal under its obfuscated name z3.u0_2: b_2 is its
 * listener that takes a z_2 through f; d holds the encoder names and e the listener whose outer
 * instance is the Transformer. Only what the glue calls.
 */
public abstract class u0_2 {
    public f_2 d;
    public c_2 e;

    public interface b_2 {
        void f(z_2 result);
    }

    public abstract static class c_2 {
        public s0_2 this$0;
    }
}
