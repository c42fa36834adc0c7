/*
 * A single-method supplier that returns one int on each call.
 */
package source;

/** Supplies an int value. */
public interface IntSource {
    int getInt();
}
