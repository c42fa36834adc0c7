/*
 * Holds one shared marker; the private constructor makes INSTANCE the sole instance.
 */
package app.core;

/** The shared empty value CollectionFactory kind 0 produces. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
