package com.obvavan.mobile.redesign.exoPlayer

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * Disk cache for videos, created lazily on first use.
 */
class VideoCacheImpl : VideoCache {
    /**
     * Kept so each instance opens its cache directory once; Media3 allows one SimpleCache per
     * directory at a time.
     */
    private var cache: SimpleCache? = null

    @OptIn(UnstableApi::class)
    fun getOrCreateCache(context: Context): SimpleCache {
        cache?.let { return it }
        // Under the app cache directory, which the system may clear.
        val cacheDir = File(context.cacheDir, "fs_video_cache")

        // The application context keeps the database from holding an Activity.
        val dbProvider = StandaloneDatabaseProvider(context.applicationContext)
        // Least recently used videos are evicted once the cache passes 100 MB.
        val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
        val sc = SimpleCache(cacheDir, evictor, dbProvider)
        cache = sc
        return sc
    }
}
