/*
 * Supplies the cursor arithmetic that list iterators share, comparing index only against zero and
 * size. Reading elements and moving the cursor are left to subclasses such as LeafIter.
 */
package app.iter;

import java.util.ListIterator;

/**
 * A list iterator over positions 0 to size with the cursor at index; read-only unless a subclass
 * overrides add, set and remove.
 *
 * @param <E> The element type
 */
public abstract class BaseIter<E> implements ListIterator<E> {

    /**
     * The cursor sits between elements, so nextIndex returns index and previousIndex gives -1 at
     * the start.
     */
    public int index;
    public int size;

    public BaseIter(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(E value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
