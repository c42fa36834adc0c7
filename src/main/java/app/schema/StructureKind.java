/*
 * Abstract SerialKind with two singleton subclasses, one for classes and one for objects. Each
 * creates its single INSTANCE in a static block when it is first initialized.
 */
package app.schema;

public abstract class StructureKind extends SerialKind {

    /**
     * Class kind.
     */
    public static final class ClassKind extends StructureKind {

        public static final ClassKind INSTANCE;

        static {
            ClassKind kind = new ClassKind();
            INSTANCE = kind;
        }
    }

    /**
     * Object kind.
     */
    public static final class ObjectKind extends StructureKind {

        public static final ObjectKind INSTANCE;

        static {
            ObjectKind kind = new ObjectKind();
            INSTANCE = kind;
        }
    }
}
