package com.veldanor.win27.utils;

import a2.b_2;

import android.content.Context;

import c2.p_2;
import c2.s_2;

import java.io.File;

public class MediaCacheManager {
    private static s_2 cache;

    /**
     * Made lazily once per process in cache/media_cache. The method is synchronized so two callers
     * cannot open the folder twice.
     */
    public static synchronized s_2 getInstance(Context context) {
        if (cache == null) {
            p_2 evictor = new p_2();
            b_2 databaseProvider = new b_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
            cache = new s_2(new File(context.getCacheDir(), "media_cache"), evictor, databaseProvider);
        }
        return cache;
    }
}
