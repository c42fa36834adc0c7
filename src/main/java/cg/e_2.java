/*
 * A concrete name resolver that passes its string table, set and record list unchanged to the JVM
 * base resolver.
 */
package cg;

import java.util.ArrayList;
import java.util.Set;

public final class e_2 extends kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase {
    public e_2(String[] strArr, Set set, ArrayList arrayList) {
        super(strArr, set, arrayList);
    }
}
