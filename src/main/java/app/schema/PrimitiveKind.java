/*
 * Abstract SerialKind with one nested final singleton for each primitive: boolean, byte, char,
 * short, int, long, float, double and String. Seven of them create INSTANCE in a field
 * initializer, while LongKind and StringKind use a static block. Both forms run once, at class
 * initialization, so the result is the same. None of the nine adds state or behavior, so a kind is
 * told apart only by its class.
 */
package app.schema;

public abstract class PrimitiveKind extends SerialKind {

    /**
     * boolean primitive kind.
     */
    public static final class BooleanKind extends PrimitiveKind {

        /**
         * No constructor is declared, so each nested kind gets Java's default public one. INSTANCE
         * is the one object this file creates for each kind.
         */
        public static final BooleanKind INSTANCE = new BooleanKind();
    }

    /**
     * byte primitive kind.
     */
    public static final class ByteKind extends PrimitiveKind {

        public static final ByteKind INSTANCE = new ByteKind();
    }

    /**
     * char primitive kind.
     */
    public static final class CharKind extends PrimitiveKind {

        public static final CharKind INSTANCE = new CharKind();
    }

    /**
     * short primitive kind.
     */
    public static final class ShortKind extends PrimitiveKind {

        public static final ShortKind INSTANCE = new ShortKind();
    }

    /**
     * int primitive kind.
     */
    public static final class IntKind extends PrimitiveKind {

        public static final IntKind INSTANCE = new IntKind();
    }

    /**
     * long primitive kind.
     */
    public static final class LongKind extends PrimitiveKind {

        public static final LongKind INSTANCE;

        static {
            LongKind kind = new LongKind();
            INSTANCE = kind;
        }
    }

    /**
     * float primitive kind.
     */
    public static final class FloatKind extends PrimitiveKind {

        public static final FloatKind INSTANCE = new FloatKind();
    }

    /**
     * double primitive kind.
     */
    public static final class DoubleKind extends PrimitiveKind {

        public static final DoubleKind INSTANCE = new DoubleKind();
    }

    /**
     * String primitive kind.
     */
    public static final class StringKind extends PrimitiveKind {

        public static final StringKind INSTANCE;

        static {
            StringKind kind = new StringKind();
            INSTANCE = kind;
        }
    }
}
