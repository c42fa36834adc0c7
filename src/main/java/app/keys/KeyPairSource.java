/*
 * Declares a source of key pairs that supplies a Parameters.Spec, and nests a key family whose
 * KeyFormat subclasses are named RAW, RAW/COMPRESSED, JWK, DER and PEM. Each concrete format is a
 * final class reached through a static INSTANCE, and toString returns getName.
 * RawCompressedFormat, JwkFormat, DerFormat and PemFormat define equals by class with a constant
 * hashCode, so any two objects of one such class compare equal. RawPlainFormat overrides neither
 * and keeps identity equality.
 */
package app.keys;

import java.security.spec.InvalidParameterSpecException;

import app.crypto.Algorithm;
import app.encoding.EncodableKey;
import app.encoding.EncodingFormat;
import app.spec.Parameters;

/**
 * A source for key pairs using a given key format.
 *
 * @param <PublicK>  The type of the {@link KeyFormatFamily}-based public key
 * @param <PrivateK> The type of the private key
 */
public interface KeyPairSource<PublicK extends KeyPairSource.KeyFormatFamily, PrivateK, KP> extends Algorithm {

    /**
     * Outputs the parameters to be used.
     *
     * @return The parameters
     * @throws InvalidParameterSpecException If the parameters are invalid
     */
    public Parameters.Spec parameters() throws InvalidParameterSpecException;

    /**
     * A family of key formats.
     */
    public interface KeyFormatFamily extends EncodableKey {

        /**
         * The supported key formats.
         */
        public abstract static class KeyFormat implements EncodingFormat {

            /**
             * Abstract parent of the two raw variants; RawFormat.INSTANCE is the RawPlainFormat
             * singleton, while RawCompressedFormat keeps its own INSTANCE.
             */
            public abstract static class RawFormat extends KeyFormat {

                /**
                 * Overrides only getName, so equals and hashCode stay those of Object: two
                 * separately created RawPlainFormat objects are not equal, unlike the other
                 * concrete formats here.
                 */
                public static final class RawPlainFormat extends RawFormat {

                    /**
                     * @return "RAW"
                     */
                    @Override
                    public final String getName() {
                        return "RAW";
                    }
                }

                public static final class RawCompressedFormat extends RawFormat {

                    public static final RawCompressedFormat INSTANCE = new RawCompressedFormat();

                    /**
                     * True for any RawCompressedFormat, and false for null and every other type,
                     * because instanceof is false on null; the class is final, so no subclass can
                     * match.
                     */
                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof RawCompressedFormat)) {
                            return false;
                        }
                        return true;
                    }

                    /**
                     * @return "RAW/COMPRESSED"
                     */
                    @Override
                    public final String getName() {
                        return "RAW/COMPRESSED";
                    }

                    /**
                     * A fixed value agrees with equals, since all instances are equal to each
                     * other.
                     */
                    @Override
                    public final int hashCode() {
                        return -876424098;
                    }
                }

                public static final RawPlainFormat INSTANCE = new RawPlainFormat();
            }

            public static final class JwkFormat extends KeyFormat {

                /**
                 * Same class-based equality; JwkEncoding in KeySpecSource also names itself JWK,
                 * yet it fails this instanceof test, so the two never compare equal.
                 */
                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof JwkFormat)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * @return "JWK"
                 */
                @Override
                public final String getName() {
                    return "JWK";
                }

                @Override
                public final int hashCode() {
                    return -164862489;
                }

                public static final JwkFormat INSTANCE = new JwkFormat();
            }

            /**
             * Equality and hashing follow the same class-based pattern as JwkFormat.
             */
            public static final class DerFormat extends KeyFormat {

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof DerFormat)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * @return "DER"
                 */
                @Override
                public final String getName() {
                    return "DER";
                }

                @Override
                public final int hashCode() {
                    return -164868806;
                }

                public static final DerFormat INSTANCE = new DerFormat();
            }

            /**
             * Same pattern again, with its own fixed hash constant.
             */
            public static final class PemFormat extends KeyFormat {

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof PemFormat)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * @return "PEM"
                 */
                @Override
                public final String getName() {
                    return "PEM";
                }

                @Override
                public final int hashCode() {
                    return -164857279;
                }

                public static final PemFormat INSTANCE = new PemFormat();
            }

            /**
             * Final, so every subclass prints as its getName result; for example
             * RawCompressedFormat.INSTANCE prints RAW/COMPRESSED.
             */
            @Override
            public final String toString() {
                return getName();
            }
        }
    }
}
