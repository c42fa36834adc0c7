package com.prirador.web;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONArray;

/** Stand-in for the Prirador SDK's web view: a(event, args) calls window[event](args...) in the page. */
public class PriradorWebView extends WebView {
    public PriradorWebView(Context context) {
        super(context);
    }

    public void a(String event, Object... args) {
        JSONArray list = new JSONArray();
        for (Object arg : args) {
            list.put(arg);
        }
        String js = "window." + event + " && window." + event + ".apply(null, " + list + ")";
        post(() -> evaluateJavascript(js, null));
    }
}
