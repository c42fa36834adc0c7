package hh;

import java.util.regex.Matcher;

/**
 * Stand-in for kotlin-stdlib's internal MatcherMatchResult (hh.g_2): its matcher (a); a is its groups
 * list, whose outer instance is this$0.
 */
public class g_2 {
    public final Matcher a;

    public g_2(Matcher a) {
        this.a = a;
    }

    public static class a {
        public final g_2 this$0;

        public a(g_2 outer) {
            this.this$0 = outer;
        }
    }
}
