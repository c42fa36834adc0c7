package com.google.firebase.crashlytics;

import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

/**
 * Stand-in for AnalyticsDeferredProxy's private handler (R8 name AnalyticsDeferredProxy.a) that
 * takes the analytics connector once it is available; no public API offers it.
 */
public final class AnalyticsDeferredProxyAccess {

    public static void onConnectorAvailable(AnalyticsDeferredProxy proxy, Provider<?> provider) {
        try {
            Method m = AnalyticsDeferredProxy.class.getDeclaredMethod("lambda$init$2", Provider.class);
            m.setAccessible(true);
            m.invoke(proxy, provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
