package g2;

/**
 * Stand-in for media3's DefaultAnalyticsCollector under its obfuscated name g2.e_2: F gives the
 * current event time, K sends an event with its id, I is its handler (d releases it).
 */
public abstract class e_2 {
    public Handler I;

    public abstract b_2.a_2 F();

    public abstract void K(b_2.a_2 eventTime, int eventId, Object event);

    public interface Handler {
        void d();
    }
}
