/*
 * Runs the initializer once under the instance lock, then returns the stored result on every later
 * call.
 */
package core;

import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on the first getValue() and kept afterwards. */
public final class LazyValue<T> {
    private Function0<? extends T> initializer;
    private T value;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // Clearing the initializer marks the value as done, so even a null result is kept; if
            // invoke throws, the next call tries again.
            initializer = null;
        }
        return value;
    }
}
