/*
 * SizeTag subclass offering two separate shared objects, INSTANCE and ALTERNATE, each built with
 * 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagK extends SizeTag {

    public SizeTagK(int value) {
        super(value);
    }

    public static final SizeTagK INSTANCE = new SizeTagK(8);

    public static final SizeTagK ALTERNATE = new SizeTagK(8);
}
