package t8;

/**
 * Stand-in for a library internal under its obfuscated name t8.e5_2: an owner whose field c holds
 * an x4.c0_2 handler. Only the member RunnableDispatcher reads.
 */
public abstract class e5_2 {
    public Object c;
}
