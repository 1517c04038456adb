package com.obvavan.mobile

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * A factory class for Coil caching.
 *
 * This class is responsible for creating Coil's cache objects based on the provided [type].
 *
 * @param application The [FSApplication] instance.
 * @param type The type of cache to create. Use [COIL_MEMORY_CACHE] for a memory cache; any other value creates a disk cache.
 */
class CoilCacheFactory(
    val application: FSApplication,
    val type: Int
) : () -> Any {
    /**
     * Each call builds a new cache instance. The result is typed Any, so callers must cast it to
     * MemoryCache or DiskCache.
     */
    override fun invoke(): Any {
        val context: Context = application
        return when (type) {
            // 0.2 is a fraction, so the memory cache may use up to a fifth of the memory Coil
            // treats as available to the app.
            COIL_MEMORY_CACHE -> MemoryCache.Builder(context)
                .maxSizePercent(0.2)
                .build()
            else -> DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                // 5 MiB
                .maxSizeBytes(5242880L)
                .build()
        }
    }

    companion object {
        /**
         * Constant value for creating a memory cache.
         */
        const val COIL_MEMORY_CACHE = 0
    }
}
