package app.iter;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * A List iterator that tracks the current node inside a tree, and returns
 * values the same as the list.
 *
 * @param <E> The list element type
 */
public final class TreeListIter<E> extends BaseIter<E> {

    public final TreeList<E> list;

    /**
     * Tracks whether the list has been modified by a non iterator
     * modification method
     */
    public int expectedModCount;

    /**
     * Index of the element returned last, or -1
     */
    public int lastReturned;

    /**
     * Iterator over the tree part of the list, null if the list has no tree
     */
    public LeafIter<? extends E> leafIter;

    /**
     * A List iterator that wraps around a {@link TreeList}
     * 
     * @param treeList The tree list to iterate through
     * @param index    The starting index of the list iterator
     */
    public TreeListIter(TreeList<E> treeList, int index) {
        // The size is a snapshot. Only add() and remove() on this iterator refresh it.
        super(index, treeList.size);
        list = treeList;
        // Any list change made outside this iterator makes the next checked call throw
        // ConcurrentModificationException.
        expectedModCount = treeList.getModCount();
        lastReturned = -1;
        resetLeaf();
    }

    /**
     * Checks whether the list has been modified by a non iterator
     * modification method
     * 
     * @throws ConcurrentModificationException If modCount doesn't match
     */
    public void checkModCount() {
        if (expectedModCount != list.getModCount())
            throw new ConcurrentModificationException();
    }

    @Override
    public void add(E value) {
        checkModCount();
        // Inserts at the cursor and then moves past the new element. Clearing lastReturned makes a
        // following remove() or set() throw.
        list.add(index, value);
        index++;
        {
            size = list.getSize();
        }
        expectedModCount = list.getModCount();
        lastReturned = -1;
        resetLeaf();
    }

    public void resetLeaf() {
        // The tail holds the last 1 to 32 elements and the tree holds the rest. With size 70, end
        // is 64. With size 64, end is 32, and layers is shift / 5 + 1, so shift 5 gives 2.
        Object[] heap = list.root;
        if (heap == null) {
            leafIter = null;
            return;
        }
        // number of elements held by the tree, rounded down to whole leaves
        int end = (~0b11111) & (list.size - 1);
        // start position, clamped to the tree part
        int start = Math.min(index, end);
        // depth of the path through the tree
        int layers = list.shift / 5 + 1;
        // The first call builds the leaf iterator. Later calls reuse it and only reset its fields.
        if (leafIter == null) {
            leafIter = new LeafIter<>(heap, start, end, layers);
            return;
        }
        leafIter.index = start;
        leafIter.size = end;
        leafIter.layers = layers;
        // The path array is replaced only when the tree has grown deeper. A shallower tree reuses
        // the longer array.
        if (leafIter.path.length < layers) {
            leafIter.path = new Object[layers];
        }
        leafIter.path[0] = heap;
        // When start equals end, the path is built for position end - 1 and atEnd marks the cursor
        // as just past the tree.
        leafIter.atEnd = (start == end ? 1 : 0) != 0;
        leafIter.fillPath((start - (start == end ? 1 : 0)), 1);
    }

    @Override
    public E next() {
        // The modification check comes first, so a stale iterator fails with
        // ConcurrentModificationException rather than NoSuchElementException.
        checkModCount();
        if (!hasNext())
            throw new NoSuchElementException();
        lastReturned = index;
        LeafIter<? extends E> iter = leafIter;
        // With no tree, every element is in the tail and index addresses it directly.
        if (iter == null) {
            Object[] valueHeap = list.tail;
            return (E) valueHeap[index++];
        }
        if (iter.hasNext()) {
            index++;
            return iter.next();
        }
        // Past the tree, the tail index is offset by the tree size. With end 64 and index 66, this
        // reads tail[2].
        Object[] valueHeap = list.tail;
        return (E) valueHeap[index++ - iter.size];
    }

    @Override
    public E previous() {
        checkModCount();
        if (!hasPrevious())
            throw new NoSuchElementException();
        lastReturned = index - 1;
        LeafIter<? extends E> iter = leafIter;
        if (iter == null) {
            Object[] valueHeap = list.tail;
            return (E) valueHeap[--index];
        }
        // Positions above end come from the tail. At or below end, the leaf iterator steps back.
        if (index > iter.size) {
            Object[] valueHeap = list.tail;
            return (E) valueHeap[--index - iter.size];
        }
        index--;
        return iter.previous();
    }

    @Override
    public void remove() {
        checkModCount();
        if (lastReturned == -1)
            throw new IllegalStateException();
        list.removeAt(lastReturned);
        // Removing an element before the cursor shifts later elements left. Moving index keeps
        // next() from skipping one.
        if (lastReturned < index)
            index = lastReturned;
        size = list.getSize();
        expectedModCount = list.getModCount();
        // A second remove() without an intervening next() or previous() throws
        // IllegalStateException.
        lastReturned = -1;
        resetLeaf();
    }

    @Override
    public void set(E value) {
        checkModCount();
        if (lastReturned == -1)
            throw new IllegalStateException();
        list.set(lastReturned, value);
        // The stored modCount is resynced after the write. The leaf path is then rebuilt from
        // list.root.
        expectedModCount = list.getModCount();
        resetLeaf();
    }

}
