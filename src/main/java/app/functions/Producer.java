/*
 * Declares one no-argument method whose result is an untyped Object.
 */
package app.functions;

/** Produces a value on each invoke(). */
public interface Producer {
    Object invoke();
}
