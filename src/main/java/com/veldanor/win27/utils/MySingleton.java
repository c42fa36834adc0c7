package com.veldanor.win27.utils;

import android.content.Context;

import com.veldanor.win27.MyApplication;

import java.io.File;

import l5.n_2;
import l5.o_2;

import m5.b_2;
import m5.e_2;

public class MySingleton {

    private static Context mCtx;
    private static MySingleton mInstance;
    private final o_2 requestQueue;

    /**
     * Keeps only the application context, so a passed Activity is not retained.
     */
    private MySingleton(Context context) {
        mCtx = context.getApplicationContext();
        requestQueue = buildRequestQueue();
    }


    private o_2 buildRequestQueue() {
        File cacheDir = new File(mCtx.getCacheDir(), "volley_http");
        o_2 queue = new o_2(new e_2(cacheDir),
                new b_2(new OkHttp3Stack()));
        queue.d();
        return queue;
    }
    /**
     * Created once; a null context falls back to MyApplication. Later calls ignore their context
     * argument.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MySingleton(context == null ?
                    MyApplication.getInstance() : context);
        }
        return mInstance;
    }

    public <T> void addToRequestque(n_2<T> req) {
        requestQueue.a(req);
    }

    public void cancelAllRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.b(tag);
        }
    }

    public o_2 getRequestQueue() {
        return requestQueue;
    }

}
