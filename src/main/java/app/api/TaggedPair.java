package app.api;

public final class TaggedPair<A,B,C> extends StringPair<A,B> {
    /**
     * Starts null until set, so readers must handle null as well as true and false.
     */
    public Boolean flag;

    // Always throws; never yields an instance.
    public TaggedPair() {
        super(null, null);
        throw null;
    }

    public TaggedPair(String first, String second) {
        super(first, second);
    }
}
