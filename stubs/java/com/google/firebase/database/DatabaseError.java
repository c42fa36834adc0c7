/*
 * Stand-in for firebase-database's DatabaseError: why a read from the backend stand-in failed.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
