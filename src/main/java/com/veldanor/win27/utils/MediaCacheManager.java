/*
 * Lazily creates one media3 SimpleCache for the process in a "media_cache" folder under the app
 * cache directory. The synchronized getter keeps a single instance on that folder, which
 * SimpleCache requires. NoOpCacheEvictor never evicts, so the cache keeps growing.
 */
package com.veldanor.win27.utils;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public class MediaCacheManager {
    private static SimpleCache cache;

    public static synchronized SimpleCache getInstance(Context context) {
        if (cache == null) {
            NoOpCacheEvictor evictor = new NoOpCacheEvictor();
            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
            cache = new SimpleCache(new File(context.getCacheDir(), "media_cache"), evictor, databaseProvider);
        }
        return cache;
    }
}
