package descriptors

/** The builder a class descriptor's elements are declared with. */
typealias ClassDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
