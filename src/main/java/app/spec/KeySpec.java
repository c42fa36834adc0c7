package app.spec;

/** The key spec KeySpecSource.spec() outputs. */
public interface KeySpec {
}
