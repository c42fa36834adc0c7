/*
 * Stand-in for firebase-database's DatabaseReference: a path in the tree served by the backend stand-in; a
 * single-value read fetches <path>.json once and calls the listener on the main thread, as Firebase does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path + "/" + pathString);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(db.url + path + ".json").openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                if (c.getResponseCode() != 200) throw new java.io.IOException("HTTP " + c.getResponseCode());
                String body;
                try (InputStream in = c.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JsonElement node = JsonParser.parseString(body);
                main.post(() -> listener.onDataChange(new DataSnapshot(node)));
            } catch (Exception e) {
                // Any network or HTTP failure, including the 10-second timeouts, cancels the
                // listener in this stub. Firebase instead waits for a connection and calls
                // onCancelled only when the server rejects the read.
                main.post(() -> listener.onCancelled(new DatabaseError(e.getMessage())));
            }
        }, "firebase-read").start();
    }
}
