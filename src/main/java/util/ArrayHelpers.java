package util;

import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayHelpers {

    /** A fixed-size list view of the array. */
    public static List of(Object[] array) {
        return Arrays.asList(array);
    }
}
