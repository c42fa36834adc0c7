/*
 * SizeTag subclass with two separate shared instances, INSTANCE and ALTERNATE, both built with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagI extends SizeTag {

    public SizeTagI(int value) {
        super(value);
    }

    public static final SizeTagI INSTANCE = new SizeTagI(8);

    public static final SizeTagI ALTERNATE = new SizeTagI(8);
}
