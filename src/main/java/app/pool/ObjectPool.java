package app.pool;

/**
 * An object pool.
 *
 * @param <T> The type of object managed by this object pool
 */
public interface ObjectPool<T> extends AutoCloseable {
    
    /**
     * Takes an object from the pool.
     *
     * @return The object
     */
    public T acquire();

    /**
     * Hands an object back to the pool.
     *
     * @param t The object
     */
    public void release(T t);

    public void clear();

    /**
     * Closing delegates to clear(), so a try-with-resources block ends by clearing the pool.
     */
    @Override
    public default void close() {
        clear();
    }
}
