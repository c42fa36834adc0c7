package oi;

/**
 * Stand-in for the growable byte buffer (R8 name oi.d0_2) OidEncoder writes DER bytes into:
 * b is the count of bytes written, c the backing array, f(byte) appends one byte and b(int)
 * makes room for that many more.
 */
public final class d0_2 {
    public int b;
    public byte[] c = new byte[16];

    public void b(int more) {
        if (b + more > c.length) {
            c = java.util.Arrays.copyOf(c, Math.max(c.length * 2, b + more));
        }
    }

    public void f(byte value) {
        b(1);
        c[b++] = value;
    }
}
