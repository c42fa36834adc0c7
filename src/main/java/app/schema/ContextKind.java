/*
 * Abstract SerialKind with four nested singleton kinds: abstract, contextual, enum and sealed.
 * Each final subclass builds its single INSTANCE in a static block when the class is first
 * initialized. The block runs once, so every reader sees the same object.
 */
package app.schema;

/**
 * Adds no members beyond SerialKind. The kinds differ only by their nested class.
 */
public abstract class ContextKind extends SerialKind {

    /**
     * Abstract kind.
     */
    public static final class AbstractKind extends ContextKind {

        public static final AbstractKind INSTANCE;

        static {
            AbstractKind kind = new AbstractKind();
            INSTANCE = kind;
        }
    }

    /**
     * Contextual kind.
     */
    public static final class ContextualKind extends ContextKind {

        public static final ContextualKind INSTANCE;

        static {
            ContextualKind kind = new ContextualKind();
            INSTANCE = kind;
        }
    }

    /**
     * Enum kind.
     */
    public static final class EnumKind extends ContextKind {

        public static final EnumKind INSTANCE;

        static {
            EnumKind kind = new EnumKind();
            INSTANCE = kind;
        }
    }

    /**
     * Sealed kind.
     */
    public static final class SealedKind extends ContextKind {

        public static final SealedKind INSTANCE;

        static {
            SealedKind kind = new SealedKind();
            INSTANCE = kind;
        }
    }

}
