/*
 * Holds one static BytePool, built with 128, shared across the program.
 */
package app.pool;

public final class BufferPools {

    public static final BytePool bytePool = new BytePool(128);
}
