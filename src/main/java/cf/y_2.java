/*
 * Builds a set holding, for every name that the enclosing object's L returns, the results of
 * calling f and c on that name with the FOR_NON_TRACKED_SCOPE lookup location.
 */
package cf;

import java.util.HashSet;

public final class y_2 implements kotlin.jvm.functions.Function0 {
    public final a0_2.a_2 m;

    public y_2(a0_2.a_2 m) {
        this.m = m;
    }

    @Override
    public final Object invoke() {
        a0_2.a_2 scope = this.m;
        HashSet hashSet = new HashSet();
        for (kotlin.reflect.jvm.internal.impl.name.Name key : scope.this$0.L.invoke()) {
            kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation mode = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FOR_NON_TRACKED_SCOPE;
            // Results that f and c both return, or that several names return, appear only once
            // because they go into a HashSet.
            hashSet.addAll(scope.f(key, mode));
            hashSet.addAll(scope.c(key, mode));
        }
        return hashSet;
    }
}
