package app.encoding;

/** A key that can be encoded in some EncodingFormat. */
public interface EncodableKey {
}
