/*
 * A single-method callback that consumes one int and returns nothing.
 */
package sink;

/** Accepts an int value. */
public interface IntSink {
    void accept(int value);
}
