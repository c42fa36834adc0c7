package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for FirebaseCommonRegistrar's private version extractor (R8 name c): the device
 * platform ("tv", "watch", "auto", "embedded" or ""), which no public API offers.
 */
public final class FirebaseCommonRegistrarAccess {

    public static String platform(Context context) {
        try {
            Method m = FirebaseCommonRegistrar.class.getDeclaredMethod("lambda$getComponents$2", Context.class);
            m.setAccessible(true);
            return (String) m.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
