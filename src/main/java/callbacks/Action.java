/*
 * A callback with no arguments and no result, run only for its side effects.
 */
package callbacks;

/** A callback without arguments. */
public interface Action {
    void invoke();
}
