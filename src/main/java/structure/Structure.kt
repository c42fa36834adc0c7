/*
 * Parses input by running each element in order, starting where the previous one stopped, while
 * all elements fill one shared container.
 */
package structure

/** One part of a format; parse reads it from input at position and returns the position after it, or -1. */
fun interface Element<in T> {
    fun parse(container: T, input: String, position: Int): Int
}

/** The parts of a format, in order. */
class Structure<T>(@JvmField val elements: List<Element<T>>) {
    /** Parses the whole input into container; false when a part does not match or input is left over. */
    fun parse(container: T, input: String): Boolean {
        var position = 0
        for (element in elements) {
            position = element.parse(container, input, position)
            if (position < 0) return false
        }
        // Succeeds only if the last element ends exactly at the input's end, so an empty element
        // list matches only empty input; on failure the container keeps whatever earlier elements
        // wrote.
        return position == input.length
    }
}
