/*
 * Declares a source that outputs a KeySpec, a set of KeyEncoding singletons named JWK, DER,
 * DER/PKCS#1, PEM and PEM/PKCS#1, and KeySpecFamily, whose public key type is a CodecSource that
 * outputs a Codec. Each concrete encoding is reached through a static INSTANCE and prints as its
 * getName result. JwkEncoding and the two PKCS#1 encodings compare equal by class with a constant
 * hash. The no-parameter DER and PEM encodings keep Object's identity equality.
 */
package app.keys;

import app.codec.Codec;
import app.crypto.Algorithm;
import app.encoding.EncodableKey;
import app.encoding.EncodingFormat;
import app.spec.KeySpec;
import app.tags.SizeTag;

/**
 * A source for a key spec, in a certain key encoding family.
 *
 * @param <PublicK>  The type of the {@link KeyEncodingFamily}-based public key
 * @param <PrivateK> The type of the private key
 */
public interface KeySpecSource<PublicK extends KeySpecSource.KeyEncodingFamily, PrivateK, KP> extends Algorithm {
    
    /**
     * Outputs the key spec.
     * 
     * @return The key spec
     */
    public KeySpec spec();

    /**
     * A family of key encodings.
     */
    public interface KeyEncodingFamily extends EncodableKey {

        /**
         * The supported key encodings.
         */
        public abstract static class KeyEncoding implements EncodingFormat {
            
            /**
             * A separate class from KeyPairSource's JwkFormat, so equals between the two is false
             * even though both names are JWK.
             */
            public static final class JwkEncoding extends KeyEncoding {

                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof JwkEncoding)) {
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
                    return -1819476043;
                }

                public static final JwkEncoding INSTANCE = new JwkEncoding();
            }

            /**
             * Abstract grouping; DerEncoding.INSTANCE refers to the no-parameter variant, while
             * the PKCS#1 variant holds its own INSTANCE.
             */
            public abstract static class DerEncoding extends KeyEncoding {

                /**
                 * No equals override, so only the same object compares equal; DerEncoding.INSTANCE
                 * is the shared one to compare against.
                 */
                public static final class DerNoParamEncoding extends DerEncoding {

                    /**
                     * @return "DER"
                     */
                    @Override
                    public final String getName() {
                        return "DER";
                    }
                }

                public static final class DerPkcs1Encoding extends DerEncoding {

                    /**
                     * Matches any DerPkcs1Encoding and rejects null and DerNoParamEncoding alike,
                     * since the two are sibling classes.
                     */
                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof DerPkcs1Encoding)) {
                            return false;
                        }
                        return true;
                    }

                    /**
                     * @return "DER/PKCS#1"
                     */
                    @Override
                    public final String getName() {
                        return "DER/PKCS#1";
                    }

                    /**
                     * Constant hash, consistent with the class-wide equality above.
                     */
                    @Override
                    public final int hashCode() {
                        return 1950278528;
                    }

                    public static final DerPkcs1Encoding INSTANCE = new DerPkcs1Encoding();
                }

                public static final DerNoParamEncoding INSTANCE = new DerNoParamEncoding();
            }

            /**
             * Mirrors DerEncoding: PemEncoding.INSTANCE is the no-parameter PEM variant and
             * PemPkcs1Encoding.INSTANCE the PKCS#1 one.
             */
            public abstract static class PemEncoding extends KeyEncoding {

                /**
                 * Like DerNoParamEncoding, keeps identity equality because it overrides neither
                 * equals nor hashCode.
                 */
                public static final class PemNoParamEncoding extends PemEncoding {

                    /**
                     * @return "PEM"
                     */
                    @Override
                    public final String getName() {
                        return "PEM";
                    }
                }

                public static final class PemPkcs1Encoding extends PemEncoding {

                    /**
                     * Sibling of PemNoParamEncoding, so an object of that class never equals this
                     * one.
                     */
                    @Override
                    public final boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof PemPkcs1Encoding)) {
                            return false;
                        }
                        return true;
                    }

                    /**
                     * @return "PEM/PKCS#1"
                     */
                    @Override
                    public final String getName() {
                        return "PEM/PKCS#1";
                    }

                    @Override
                    public final int hashCode() {
                        return 1593110343;
                    }

                    public static final PemPkcs1Encoding INSTANCE = new PemPkcs1Encoding();
                }

                public static final PemNoParamEncoding INSTANCE = new PemNoParamEncoding();
            }

            /**
             * Final, so every encoding prints as its name; for example DerPkcs1Encoding.INSTANCE
             * prints DER/PKCS#1.
             */
            @Override
            public final String toString() {
                return getName();
            }
        }
    }

    /**
     * A key spec source whose public key outputs a codec.
     */
    public interface KeySpecFamily extends KeySpecSource<KeySpecFamily.CodecSource, Object, Object> {

        /**
         * A key encoding family which outputs a codec.
         */
        public interface CodecSource extends KeyEncodingFamily {

            /**
             * Outputs the codec.
             * 
             * @return the codec
             */
            public Codec codec();
        }

        /**
         * SizeTag subclass nested in the family; the public constructor allows other values
         * besides the shared one.
         */
        public static final class SizeTagR extends SizeTag {
        
            public SizeTagR(int value) {
                super(value);
            }

            /**
             * Shared instance built with 8.
             */
            public static final SizeTagR INSTANCE = new SizeTagR(8);
        }
    }
}
