/*
 * A single helper that appends the access key under a parameter name chosen by the caller, and
 * returns the same builder so calls can be chained.
 */
package com.veldanor.win27.activity;

import android.net.Uri;

import com.veldanor.win27.MyApplication;

public class QueryParams {

    // Adds the caller's access key (session token, or the purchase code when signed out) as `name`.
    public static Uri.Builder appendAccessKey(Uri.Builder builder, String name) {
        return builder.appendQueryParameter(name, MyApplication.getInstance().testsignin());
    }
}
