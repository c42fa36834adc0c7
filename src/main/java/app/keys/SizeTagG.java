/*
 * SizeTag subclass offering two separate shared objects, INSTANCE and ALTERNATE, each built with
 * 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagG extends SizeTag {

    public SizeTagG(int value) {
        super(value);
    }

    public static final SizeTagG INSTANCE = new SizeTagG(8);

    public static final SizeTagG ALTERNATE = new SizeTagG(8);
}
