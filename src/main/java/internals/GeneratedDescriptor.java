/*
 * Keeps a serializer, which may be null, together with its element names; elementCount is fixed
 * from the names array when the object is constructed.
 */
package internals;

import kotlinx.serialization.internal.GeneratedSerializer;

/** The element names of a generated serializer's descriptor, and the serializer (or null). */
public class GeneratedDescriptor {
    public final String[] names;
    public final int elementCount;
    public final GeneratedSerializer serializer;

    public GeneratedDescriptor(GeneratedSerializer serializer, String... names) {
        this.serializer = serializer;
        // The varargs array is stored as given, so later writes to a caller's array show through
        // names.
        this.names = names;
        this.elementCount = names.length;
    }
}
