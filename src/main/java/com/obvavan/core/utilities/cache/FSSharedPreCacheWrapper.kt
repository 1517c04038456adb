package com.obvavan.core.utilities.cache

import android.content.Context

/**
 * FSSharedPreCache for the classes that get it injected; reads the same preferences file.
 */
class FSSharedPreCacheWrapper(private val context: Context) {
    /** The stored text of the key, or null when it was never written. */
    fun getString(key: String): String? = FSSharedPreCache.getString2(context, key, null)
}
