/*
 * Stores one immutable int, set once through the subclass's constructor call.
 */
package app.tags;

/** A tag carrying one size value. */
public abstract class SizeTag {
    public final int value;

    public SizeTag(int value) {
        this.value = value;
    }
}
