/*
 * Produces a value on each invoke() call, chosen by kind: 0 returns the shared
 * EmptyValue.INSTANCE, 1 a new LinkedHashMap, and any other number, negatives included, a new
 * ArrayList.
 */
package app.hooks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.EmptyValue;
import app.functions.Producer;

public final class CollectionFactory implements Producer {

    // selects which value invoke() produces
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (switch (kind) {
                    case 0 -> EmptyValue.INSTANCE;
                    case 1 -> new LinkedHashMap<>();
                    default -> new ArrayList<>();
                });
    }
}
