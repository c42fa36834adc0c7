/*
 * Stand-in for firebase-database's android.AndroidAuthTokenProvider: its Deferred handlers d (keep the auth
 * provider once available) and e (report the current token to a listener on the given executor). The stand-in
 * database has no firebase-auth, so a provider yields no token and the listener hears null.
 */
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AndroidAuthTokenProvider implements TokenProvider {

    private volatile Object authProvider;

    public static void d(AndroidAuthTokenProvider self, Provider<?> provider) {
        self.authProvider = provider.get();
    }

    public static void e(ExecutorService executor, TokenProvider.TokenChangeListener listener, Provider<?> provider) {
        provider.get();
        executor.execute(() -> listener.onTokenChange(null));
    }
}
