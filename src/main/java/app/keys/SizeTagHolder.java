/*
 * Adds no methods to Algorithm; only nests SizeTagJ, a SizeTag subclass whose shared INSTANCE is
 * built with 8.
 */
package app.keys;

import app.crypto.Algorithm;
import app.tags.SizeTag;

/**
 * A holder for size tags.
 */
public interface SizeTagHolder extends Algorithm {

    public static final class SizeTagJ extends SizeTag {

        public SizeTagJ(int value) {
            super(value);
        }

        public static final SizeTagJ INSTANCE = new SizeTagJ(8);
    }
}
