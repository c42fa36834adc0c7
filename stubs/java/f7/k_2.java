package f7;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;

/**
 * Stand-in for datatransport's SQLiteEventStore under its obfuscated name f7.k_2: its private
 * config (G: c() is the load batch size), event loader (l), Function interface (a_2) and
 * event-metadata pair (b_2), as ChatEventLoader uses them.
 */
public abstract class k_2 {
    public Config G;

    public abstract ArrayList l(SQLiteDatabase database, TransportContext context, int limit);

    public interface Config {
        int c();
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            a = name;
            b = value;
        }
    }
}
