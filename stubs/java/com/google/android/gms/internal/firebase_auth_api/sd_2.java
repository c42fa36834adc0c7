package com.google.android.gms.internal.firebase_auth_api;

import java.util.Map;

/** Stand-in for a firebase-auth internal (not served): the identity toolkit call AuthCallbackHandler makes.  Endpoints: a(path, key) builds a URL under base; b are the request headers. */
public final class sd_2 {
    public final String base;
    public final Map<String, String> b;

    public sd_2(String base, Map<String, String> headers) {
        this.base = base;
        this.b = headers;
    }

    public String a(String path, String apiKey) {
        return base + path + "?key=" + apiKey;
    }
}
