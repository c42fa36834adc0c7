/*
 * SizeTag subclass with one shared INSTANCE, constructed with 8.
 */
package app.keys;

import app.tags.SizeTag;

public final class SizeTagM extends SizeTag {

    public SizeTagM(int value) {
        super(value);
    }

    public static final SizeTagM INSTANCE = new SizeTagM(8);
}
