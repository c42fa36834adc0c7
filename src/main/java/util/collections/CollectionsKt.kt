/*
 * Copies non-null, non-Sentinel dispatchers into a FilteredList in order, and merges collections
 * without duplicates.
 */
package util.collections

import containers.FilteredList
import dispatch.ClickDispatcher

inline fun ArrayList<ClickDispatcher?>.filterValid(): FilteredList<ClickDispatcher> {
    val result = FilteredList<ClickDispatcher>()
    forEach {
        if (it != null && it !== ClickDispatcher.Sentinel) {
            result.add(it)
        }
    }
    return result
}

fun <T> union(
    existing: Collection<T>?,
    collection: Collection<T>
): Collection<T>? {
    // An empty addition returns existing unchanged, even null; a null existing returns collection
    // itself.
    if (collection.isEmpty()) return existing
    if (existing == null) return collection
    // A LinkedHashSet is extended in place; anything else is copied, so [1,2] plus [2,3] gives
    // {1,2,3}.
    if (existing is LinkedHashSet) {
        existing.addAll(collection)
        return existing
    }
    return LinkedHashSet<T>(existing).apply { addAll(collection) }
}
