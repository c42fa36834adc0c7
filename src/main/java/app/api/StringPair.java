package app.api;

/**
 * A class representing a pair of two strings.
 */
public class StringPair<A, B> {
    /**
     * Neither value is checked, so both may be null.
     */
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
