/*
 * Five fixed kinds; ordinals follow declaration order, with SCALAR first.
 */
package app.model;

/**
 * The kind a Typed model reports, one per marker interface.
 */
public enum TypeKind {
    SCALAR, REFERENCE, GENERIC, FUNCTIONAL, NULLABLE
}
