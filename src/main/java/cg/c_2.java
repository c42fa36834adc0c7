/*
 * Holds one shared boolean flag field placed at the first flag bit.
 */
package cg;

public final class c_2 {
    public static final kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField a = kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.FlagField.booleanFirst();
}
