/*
 * SizeTag subclass with two separate shared instances, INSTANCE and ALTERNATE, both built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagC extends SizeTag {

    public SizeTagC(int value) {
        super(value);
    }

    public static final SizeTagC INSTANCE = new SizeTagC(8);

    public static final SizeTagC ALTERNATE = new SizeTagC(8);
}
