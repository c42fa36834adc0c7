package app.model;

/**
 * Base of the model marker interfaces, each exposing only its kind.
 */
public interface Typed {

    /**
     * @return the kind of this model.
     */
    TypeKind getType();
}
