package app.tree;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import elements.ElementNode;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Neighbour function for a graph search: maps a node to the originals of its overridden elements.
 */
public final class ChildrenProvider implements DFS.Neighbors {
    public static final ChildrenProvider INSTANCE = new ChildrenProvider();

    @Override
    public final Iterable getNeighbors(Object o) {
        // Any node that is not an ElementNode fails here with ClassCastException.
        ElementNode node = (ElementNode) o;
        Iterable overridden = node.getOverridden();
        // Presizes the list from the overridden count, with 10 as the fallback capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overridden, 10));
        for (ElementNode item : (Iterable<ElementNode>) overridden) {
            // Adds the originals rather than the overriding elements themselves. Duplicates are
            // kept.
            list.add(item.getOriginal());
        }
        return list;
    }
}
