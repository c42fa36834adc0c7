/*
 * Stand-in for firebase-database's FirebaseDatabase (no registry serves it): the tree is read over HTTP from the
 * backend stand-in (stubs.backend.BackendServer, GET <win27.admin_panel_url>firebase/<path>.json).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            // The base URL comes from the win27.admin_panel_url property, not from the default
            // Firebase app's configuration.
            instance = new FirebaseDatabase(System.getProperty("win27.admin_panel_url", "http://127.0.0.1:8765/") + "firebase/");
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
