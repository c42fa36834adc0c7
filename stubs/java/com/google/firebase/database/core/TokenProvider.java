/*
 * Stand-in for firebase-database's core.TokenProvider: the listener the database registers for auth-token changes.
 */
package com.google.firebase.database.core;

public interface TokenProvider {

    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
