/*
 * Describes the shape of a serializable type: its serial name, its kind and its indexed elements,
 * each with a name, annotations, a nested descriptor and an optional flag. getElementIndex maps a
 * name back to its index.
 */
package app.schema;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Serial descriptor of some serializable type.
 */
public interface SerialDescriptor {

    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List<Annotation> getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    /**
     * The defaults report no annotations, not nullable and not inline, so implementers override
     * these only when a type differs.
     */
    default List<Annotation> getAnnotations() {
        return CollectionsKt.emptyList();
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }
}
