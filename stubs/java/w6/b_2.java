package w6;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Stand-in for datatransport's package-private CctTransportBackend under its obfuscated name
 * w6.b_2: its encoder (a), read timeout (g), HttpRequest (a_2) and HttpResponse (b_3), as the
 * glue's sendRequest uses them.
 */
public abstract class b_2 {
    public DataEncoder a;
    public int g;

    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            a = code;
            b = redirectUrl;
            c = nextRequestMillis;
        }
    }
}
