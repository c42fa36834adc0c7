package cf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Stand-in for kotlin-reflect's deserialized class descriptor internals (R8 name cf.a0_2): L yields
 * the member names, and the inner scope a_2 looks functions (f) and variables (c) up by name.
 */
public class a0_2 {
    public final Function0<? extends Collection<Name>> L;

    public a0_2(Function0<? extends Collection<Name>> names) {
        this.L = names;
    }

    public static class a_2 {
        public final a0_2 this$0;
        public final Map<Name, List<Object>> functions;
        public final Map<Name, List<Object>> variables;

        public a_2(a0_2 owner, Map<Name, List<Object>> functions, Map<Name, List<Object>> variables) {
            this.this$0 = owner;
            this.functions = functions;
            this.variables = variables;
        }

        public Collection f(Name name, LookupLocation location) {
            List<Object> found = functions.get(name);
            return found == null ? new ArrayList<>() : found;
        }

        public Collection c(Name name, LookupLocation location) {
            List<Object> found = variables.get(name);
            return found == null ? new ArrayList<>() : found;
        }
    }
}
