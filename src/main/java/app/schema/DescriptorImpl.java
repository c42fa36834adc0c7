/*
 * typeParameters starts as an empty array, so non-generic descriptors need no assignment.
 */
package app.schema;

/**
 * A descriptor built for a generated serializer, with the descriptors of its type parameters.
 */
public abstract class DescriptorImpl implements SerialDescriptor {
    public SerialDescriptor[] typeParameters = new SerialDescriptor[0];
}
