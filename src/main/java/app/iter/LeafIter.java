/*
 * Walks a 32-way tree of Object arrays in index order. It keeps the chain of arrays from the root
 * to the current leaf, so most steps read one slot without descending again. next and previous
 * refill only the lower levels whose 5-bit index groups rolled over.
 */
package app.iter;

import java.util.NoSuchElementException;

/**
 * Iterates the elements held in the leaves of a TreeList's tree: path holds the nodes from the root
 * (path[0]) down to the current leaf (path[layers - 1]); atEnd marks the cursor just past the tree.
 *
 * @param <E> The element type
 */
public final class LeafIter<E> extends BaseIter<E> {

    public int layers;
    public Object[] path;
    public boolean atEnd;

    public LeafIter(Object[] root, int index, int size, int layers) {
        super(index, size);
        this.layers = layers;
        this.path = new Object[layers];
        this.atEnd = index == size;
        path[0] = root;
        // At the end, the chain is filled for index - 1, the last element, so previous() can read
        // it.
        fillPath(index - (atEnd ? 1 : 0), 1);
    }

    /** Fills path from level startLevel down to the leaf holding position index. */
    public void fillPath(int index, int startLevel) {
        // Each level takes 5 bits from the top: with layers 3 and index 1000, path[1] is root[0],
        // path[2] is path[1][31], and the element sits at slot 8.
        int shift = (layers - startLevel) * 5;
        for (int i = startLevel; i < layers; i++) {
            path[i] = ((Object[]) path[i - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    private void fillPathIfNeeded(int segment) {
        int level = 0;
        // Counts the low 5-bit groups equal to segment: moving forward from 31 to 32 counts one,
        // so only the leaf is fetched again.
        while (level < layers - 1 && ((index >> (level * 5)) & 31) == segment) {
            level++;
        }
        if (level > 0) {
            fillPath(index, layers - level);
        }
    }

    private E current() {
        return (E) ((Object[]) path[layers - 1])[index & 31];
    }

    @Override
    public E next() {
        if (!hasNext())
            throw new NoSuchElementException();
        E result = current();
        index++;
        // When the cursor reaches size, no refill happens, since there is no element there to walk
        // to; previous() then only clears atEnd.
        if (index == size) {
            atEnd = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public E previous() {
        if (!hasPrevious())
            throw new NoSuchElementException();
        index--;
        if (atEnd) {
            atEnd = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
