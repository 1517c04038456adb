package com.obvavan.core.data.memoryCache

import io.reactivex.Single

/**
 * A cache of values of type [T] by key, such as the lists a repository loaded last.
 */
interface MemoryCache<K, T> {

    fun storeItems(key: String, items: T): Single<T>

    fun getCachedItem(key: String): Single<T>
}
