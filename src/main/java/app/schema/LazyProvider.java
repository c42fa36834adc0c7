/*
 * A Function0 that picks one of four lazy computations by its int kind and casts its untyped
 * payload to match. Kind 0 passes a DescriptorImpl and its typeParameters to e_2.p. Kind 1 builds
 * the type-argument descriptors of a generated serializer. Kind 2 trims the empty ends of a string
 * list, and any other kind wraps an array as a list.
 */
package app.schema;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import internals.DescriptorArrays;
import internals.GeneratedDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final DescriptorImpl descriptor = (DescriptorImpl) payload;
                return androidx.media3.ui.e_2.p(descriptor, descriptor.typeParameters);
            case 1:
                final GeneratedSerializer serializer = ((GeneratedDescriptor) payload).serializer;
                KSerializer[] typeSerializers;
                ArrayList descriptors;
                // If the serializer or its type-parameter array is null, descriptors stays null
                // and that null goes on to DescriptorArrays.toArray.
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    descriptors = new ArrayList(typeSerializers.length);

                    for (KSerializer it : typeSerializers) {
                        descriptors.add(it.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }

                List typeArgsList = descriptors;
                return DescriptorArrays.toArray(typeArgsList);
            case 2:
                final ArrayList parts = (ArrayList) payload;
                // A leading empty part is dropped only when more than one part exists, and a
                // trailing empty part is always dropped. For example, ["", "a", ""] gives
                // subList(1, 2) = ["a"], [""] gives [] and ["", ""] gives subList(1, 1). The
                // result is a view of parts, not a copy.
                List trimmed = parts.isEmpty() ? (List) CollectionsKt.emptyList() : parts.subList(parts.size() > 1 && ((CharSequence) CollectionsKt.first(parts)).length() == 0 ? 1 : 0, ((CharSequence) CollectionsKt.last(parts)).length() == 0 ? CollectionsKt.getLastIndex(parts) : CollectionsKt.getLastIndex(parts) + 1);
                return trimmed;
            default:
                // asList wraps the array in a fixed-size list that the array backs.
                return ArraysKt.asList((Object[]) payload);
        }
    }
}
