/*
 * SizeTag subclass exposing a single shared INSTANCE built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagQ extends SizeTag {

    public SizeTagQ(int value) {
        super(value);
    }

    public static final SizeTagQ INSTANCE = new SizeTagQ(8);
}
