/*
 * Keeps every element in a plain ArrayList, which alone answers get. After each change, rebuild
 * copies that list into full leaves, upper nodes and a tail, so every change costs a full pass.
 * modCount rises on add and remove only.
 */
package app.iter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * A list kept as a tree of 32-element leaves (root, shift bits per level above the leaves) plus a
 * tail array holding the last 1 to 32 elements; the tree is rebuilt after every change.
 *
 * @param <E> The element type
 */
public final class TreeList<E> extends AbstractList<E> {

    /**
     * The source of truth; rebuild recomputes root, tail, shift and size from it.
     */
    private final ArrayList<E> elements = new ArrayList<>();
    public Object[] root;
    public Object[] tail = new Object[0];
    public int shift;
    public int size;

    public TreeList(List<? extends E> values) {
        elements.addAll(values);
        rebuild();
    }

    private void rebuild() {
        size = elements.size();
        Object[] all = elements.toArray();
        // tailStart is the largest multiple of 32 below size: size 70 gives 64 and a 6-element
        // tail, while size 32 gives 0 and no tree.
        int tailStart = size == 0 ? 0 : (size - 1) & ~31;
        tail = Arrays.copyOfRange(all, tailStart, size);
        root = null;
        shift = 0;
        if (tailStart == 0) {
            return;
        }
        List<Object[]> level = new ArrayList<>();
        // i + 32 never passes tailStart, a multiple of 32, so every leaf is full.
        for (int i = 0; i < tailStart; i += 32) {
            level.add(Arrays.copyOfRange(all, i, i + 32));
        }
        while (level.size() > 1) {
            List<Object[]> up = new ArrayList<>();
            for (int i = 0; i < level.size(); i += 32) {
                // Up to 32 nodes go under each parent; toArray into a 32-slot array pads a short
                // last group with nulls.
                up.add(level.subList(i, Math.min(i + 32, level.size())).toArray(new Object[32]));
            }
            level = up;
            shift += 5;
        }
        // With a single leaf, as for sizes 33 to 64, root is that leaf itself and shift stays 0.
        root = level.get(0);
    }

    public int getModCount() {
        return modCount;
    }

    public int getSize() {
        return size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E set(int index, E value) {
        // set is not a structural change, so modCount is left alone, but the tree is still rebuilt
        // to hold the new value.
        E old = elements.set(index, value);
        rebuild();
        return old;
    }

    @Override
    public void add(int index, E value) {
        elements.add(index, value);
        modCount++;
        rebuild();
    }

    public E removeAt(int index) {
        E old = elements.remove(index);
        modCount++;
        rebuild();
        return old;
    }

    @Override
    public E remove(int index) {
        return removeAt(index);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new TreeListIter<>(this, index);
    }
}
