package k3;

/** Stand-in for a library internal under its obfuscated name k3.j_2: the value ForwardingHandler.apply passes through. */
public abstract class j_2 {
}
