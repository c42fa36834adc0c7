/*
 * SizeTag subclass with two separate shared instances, INSTANCE and ALTERNATE, both built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagL extends SizeTag {

    public SizeTagL(int value) {
        super(value);
    }

    public static final SizeTagL INSTANCE = new SizeTagL(8);

    public static final SizeTagL ALTERNATE = new SizeTagL(8);
}
