package app.crypto;

/** Base of the key sources and size tag holders. */
public interface Algorithm {
}
