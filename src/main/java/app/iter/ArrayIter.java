package app.iter;

import java.util.NoSuchElementException;

/**
 * Iterate through a slice of an array.
 *
 * @param <E> The element type
 */
public final class ArrayIter<E> extends BaseIter<E> {

    public final E[] array;

    /**
     * The array is kept by reference, not copied. Later writes to it show through the iterator.
     */
    public ArrayIter(E[] array, int startIdx, int len) {
        super(startIdx, len);
        this.array = array;
    }

    @Override
    public E next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return array[index++];
    }

    /**
     * This steps back before reading, so next() followed by previous() returns the same element.
     */
    @Override
    public E previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        return array[--index];
    }
}
