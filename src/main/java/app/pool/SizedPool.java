/*
 * Reuses objects last-in, first-out: release pushes onto the deque's front and acquire polls from
 * the same end. Every method locks the pool, so create runs under that lock when nothing is free.
 */
package app.pool;

import java.util.ArrayDeque;

/**
 * A pool keeping at most capacity released objects; acquire() hands one back or creates a new one.
 *
 * @param <T> The type of object managed by this object pool
 */
public abstract class SizedPool<T> implements ObjectPool<T> {

    public final int capacity;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public SizedPool(int capacity) {
        this.capacity = capacity;
    }

    public abstract T create();

    @Override
    public synchronized T acquire() {
        T t = free.poll();
        return t != null ? t : create();
    }

    @Override
    public synchronized void release(T t) {
        // Objects released while capacity objects are already held are dropped; a capacity of zero
        // keeps none.
        if (free.size() < capacity) {
            free.push(t);
        }
    }

    @Override
    public synchronized void clear() {
        free.clear();
    }
}
