package androidx.media3.ui;

import java.util.Arrays;

import app.schema.SerialDescriptor;

/**
 * Stand-in for the serialization runtime's descriptor hash helper that R8 filed under this name
 * (e_2.p): hashes the serial name, the type parameters and the elements' names and kinds.
 */
public final class e_2 {

    public static int p(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int names = 1;
        int kinds = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        result = 31 * result + names;
        return 31 * result + kinds;
    }
}
