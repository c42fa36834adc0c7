/*
 * SizeTag subclass with two separate shared instances, INSTANCE and ALTERNATE, both built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagE extends SizeTag {

    public SizeTagE(int value) {
        super(value);
    }

    public static final SizeTagE INSTANCE = new SizeTagE(8);

    public static final SizeTagE ALTERNATE = new SizeTagE(8);
}
