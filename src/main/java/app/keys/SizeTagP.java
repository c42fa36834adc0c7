/*
 * SizeTag subclass with one shared INSTANCE, constructed with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagP extends SizeTag {

    public SizeTagP(int value) {
        super(value);
    }

    public static final SizeTagP INSTANCE = new SizeTagP(8);
}
