/*
 * Only toString is defined: it prints the runtime subclass's simple name.
 */
package app.schema;

/**
 * Base of the descriptor kinds (primitive, structure, context); each kind prints as its class name.
 */
public abstract class SerialKind {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
