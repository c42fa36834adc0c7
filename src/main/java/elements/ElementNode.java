/*
 * Exposes a declaration's overridden declarations as a raw Iterable, and its original declaration.
 */
package elements;

/** A declaration with the declarations it overrides, and the original it was copied from. */
public interface ElementNode {
    Iterable getOverridden();

    ElementNode getOriginal();
}
