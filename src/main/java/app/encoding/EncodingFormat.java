/*
 * Declares a single accessor, getName, that every format must implement.
 */
package app.encoding;

/** A key encoding format, known by its name. */
public interface EncodingFormat {
    String getName();
}
