/*
 * Converts a list to a SerialDescriptor array; the zero-length EMPTY array also serves as the
 * toArray type hint, so a non-empty list gets a new array of its own size.
 */
package internals;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Turns a descriptor list into an array; a null or empty list gives the shared empty array. */
public final class DescriptorArrays {
    public static final SerialDescriptor[] EMPTY = new SerialDescriptor[0];

    public static SerialDescriptor[] toArray(List list) {
        return list == null || list.isEmpty() ? EMPTY : (SerialDescriptor[]) list.toArray(EMPTY);
    }
}
