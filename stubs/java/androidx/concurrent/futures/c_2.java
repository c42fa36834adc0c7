package androidx.concurrent.futures;

/** Stand-in for a library lambda class under its obfuscated name androidx.concurrent.futures.c_2: an analytics event carrying its event time. */
public class c_2 {
    public final g2.b_2.a_2 eventTime;

    public c_2(g2.b_2.a_2 eventTime) {
        this.eventTime = eventTime;
    }
}
