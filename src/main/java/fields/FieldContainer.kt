/*
 * Format parts read and write named int fields through the get and set operators.
 */
package fields

/** The named int fields a format reads while parsing; copy() gives an empty container of the same kind. */
interface FieldContainer {
    operator fun get(name: String): Int
    operator fun set(name: String, value: Int)
    fun copy(): FieldContainer
}
