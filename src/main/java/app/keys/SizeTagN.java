/*
 * SizeTag subclass exposing a single shared INSTANCE built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagN extends SizeTag {

    public SizeTagN(int value) {
        super(value);
    }

    public static final SizeTagN INSTANCE = new SizeTagN(8);
}
