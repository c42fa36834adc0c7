/*
 * SizeTag subclass offering two separate shared objects, INSTANCE and ALTERNATE, each built with
 * 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagD extends SizeTag {

    public SizeTagD(int value) {
        super(value);
    }

    public static final SizeTagD INSTANCE = new SizeTagD(8);

    public static final SizeTagD ALTERNATE = new SizeTagD(8);
}
