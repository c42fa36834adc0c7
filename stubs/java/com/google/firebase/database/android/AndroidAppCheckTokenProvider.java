/*
 * Stand-in for firebase-database's android.AndroidAppCheckTokenProvider: its Deferred handler b, which keeps the
 * App Check provider once it is available.
 */
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public final class AndroidAppCheckTokenProvider {

    private volatile Object appCheck;

    public static void b(AndroidAppCheckTokenProvider self, Provider<?> provider) {
        self.appCheck = provider.get();
    }
}
