package app.codec;

/** The codec a KeySpecFamily.CodecSource outputs. */
public interface Codec {
}
