package com.google.android.gms.internal.firebase_auth_api;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  c() POSTs the request as JSON on a new thread and reports to the callback. */
public final class z9_2 {

    public static void c(String url, vb_2 request, hf_2 callback, Class<? extends xd_2> type, Map<String, String> headers) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.json().toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code / 100 == 2) {
                    callback.onSuccess(type.getDeclaredConstructor().newInstance());
                } else {
                    try (InputStream in = connection.getErrorStream()) {
                        callback.onFailure(in == null ? "HTTP " + code : new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
