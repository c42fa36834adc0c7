/*
 * SizeTag subclass offering two separate shared objects, INSTANCE and ALTERNATE, each built with
 * 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagB extends SizeTag {

    public SizeTagB(int value) {
        super(value);
    }

    public static final SizeTagB INSTANCE = new SizeTagB(8);

    public static final SizeTagB ALTERNATE = new SizeTagB(8);
}
