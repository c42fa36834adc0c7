package app.schema;

import java.util.Iterator;

import internals.NamedDescriptor;

import markers.ReadOnlyMarker;

public final class ArrayIterable implements Iterable<String>, ReadOnlyMarker {
    public final NamedDescriptor array;

    public ArrayIterable(NamedDescriptor array) {
        this.array = array;
    }

    @Override
    public final Iterator<String> iterator() {
        // Each call returns a new iterator starting at the first name, so the names can be
        // iterated repeatedly.
        Iterator<String> iterator = new ArrayIterator(this.array);
        return iterator;
    }
}
