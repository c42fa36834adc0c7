package f2;

/**
 * Stand-in for media3's MediaSourceList under its obfuscated name f2.y0_2: a_2 is its private
 * forwarding event listener, whose outer list (this$0) holds the event dispatcher h.
 */
public abstract class y0_2 {
    public n2.y_2 h;

    public abstract static class a_2 {
        public y0_2 this$0;
    }
}
