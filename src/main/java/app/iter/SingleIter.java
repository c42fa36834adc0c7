/*
 * Iterates over a single item as if it sat at ghostIndex, passing a length of 1 to BaseIter; next
 * and previous step index by one and return the same item each time.
 */
package app.iter;

import java.util.NoSuchElementException;

public final class SingleIter<E> extends BaseIter<E> {

    public final E item;

    public SingleIter(int ghostIndex, Object item) {
        super(ghostIndex, 1);
        this.item = (E) item;
    }

    @Override
    public E next() {
        if (!hasNext())
            throw new NoSuchElementException();
        index++;
        return item;
    }

    @Override
    public E previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        index--;
        return item;
    }
}
