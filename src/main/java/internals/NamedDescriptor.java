/*
 * Adds nothing to GeneratedDescriptor; the constructor passes the serializer and the names
 * straight through.
 */
package internals;

import kotlinx.serialization.internal.GeneratedSerializer;

/** A generated descriptor whose element names are iterated (ArrayIterable). */
public class NamedDescriptor extends GeneratedDescriptor {

    public NamedDescriptor(GeneratedSerializer serializer, String... names) {
        super(serializer, names);
    }
}
