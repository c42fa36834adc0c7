package k3;

/** Stand-in for a library internal under its obfuscated name k3.d_2: the owner ForwardingHandler.apply dereferences. */
public abstract class d_2 {
}
