/*
 * Holds one process-wide Volley RequestQueue with a disk cache in the app cache's "volley_http"
 * folder and a network layer built on OkHttp3Stack. getInstance builds the queue on the first call
 * and ignores the context after that.
 */
package com.veldanor.win27.utils;

import android.content.Context;

import com.veldanor.win27.MyApplication;

import java.io.File;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

public class MySingleton {

    private static Context mCtx;
    private static MySingleton mInstance;
    private final RequestQueue requestQueue;

    /**
     * Only the application context is kept, so the static field never holds an activity alive.
     */
    private MySingleton(Context context) {
        mCtx = context.getApplicationContext();
        requestQueue = buildRequestQueue();
    }


    private RequestQueue buildRequestQueue() {
        File cacheDir = new File(mCtx.getCacheDir(), "volley_http");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir),
                new BasicNetwork(new OkHttp3Stack()));
        // Starts the cache and network dispatcher threads; without this, added requests would
        // never be dispatched.
        queue.start();
        return queue;
    }
    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            // A null context falls back to the application instance.
            mInstance = new MySingleton(context == null ?
                    MyApplication.getInstance() : context);
        }
        return mInstance;
    }

    public <T> void addToRequestque(Request<T> req) {
        requestQueue.add(req);
    }

    public void cancelAllRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

}
