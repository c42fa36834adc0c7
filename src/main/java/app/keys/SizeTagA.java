/*
 * SizeTag subclass with two separate shared instances, INSTANCE and ALTERNATE, both built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagA extends SizeTag {

    public SizeTagA(int value) {
        super(value);
    }

    public static final SizeTagA INSTANCE = new SizeTagA(8);

    public static final SizeTagA ALTERNATE = new SizeTagA(8);
}
