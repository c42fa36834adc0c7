/*
 * Walks the names array of a descriptor from first to last. It keeps only a count of the names
 * still left, and remove is unsupported.
 */
package app.schema;

import java.util.Iterator;

import internals.GeneratedDescriptor;
import internals.NamedDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {
    public final NamedDescriptor array;
    public int index;

    public ArrayIterator(NamedDescriptor array) {
        this.array = array;
        // The index starts at the element count and counts down to zero.
        this.index = array.elementCount;
    }

    @Override
    public final boolean hasNext() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        GeneratedDescriptor descriptor = this.array;
        int remaining = this.index--;
        // The position is elementCount minus remaining. With 3 elements, the calls give names[0],
        // names[1] and names[2], after which hasNext is false.
        return descriptor.names[descriptor.elementCount - remaining];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
