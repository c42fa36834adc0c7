/*
 * Exposes the element names of a NamedDescriptor as a read-only Iterable. Each iterator() call
 * starts a fresh ArrayIterator over the same descriptor.
 */
package app.schema;

import java.util.Iterator;

import internals.NamedDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterable implements Iterable<String>, KMappedMarker {
    public final NamedDescriptor array;

    public ArrayIterable(NamedDescriptor array) {
        this.array = array;
    }

    @Override
    public final Iterator<String> iterator() {
        return new ArrayIterator(this.array);
    }
}
