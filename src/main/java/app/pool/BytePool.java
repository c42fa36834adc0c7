/*
 * SizedPool of byte arrays whose create() allocates each new array at 4096 bytes.
 */
package app.pool;

public final class BytePool extends SizedPool<byte[]> {

    public BytePool(int bufferSize) {
        super(bufferSize);
    }

    @Override
    public final byte[] create() {
        return new byte[4096];
    }
}
