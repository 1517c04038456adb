package com.obvavan.core.data.memoryCache

import com.obvavan.core.logger.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap

class MemoryCacheImpl<K, T>(
    private val logger: Logger,
    languageChanged: PublishSubject<Any>,
) : MemoryCache<K, List<T>> {

    /**
     * WeakHashMap: an entry can vanish once its key string is no longer strongly referenced
     * elsewhere.
     */
    private val cache = WeakHashMap<String, List<T>>()

    init {
        // Cached items are dropped whenever the language changes
        languageChanged.doOnNext { cache.clear() }.subscribe()
    }

    /**
     * Stores list of items under key
     */
    override fun storeItems(key: String, items: List<T>): Single<List<T>> {
        // The write runs on subscription, not when storeItems is called.
        return Completable.fromAction { cache[key] = items }
            .andThen(Single.just(items))
    }

    /**
     * Gets cached items
     */
    override fun getCachedItem(key: String): Single<List<T>> {
        // A missing key yields an error Single rather than an empty result.
        return Single.just(cache.contains(key))
            .filter { it }
            .map { cache[key]!! }
            .doOnSuccess { logger.logDebug(this, "Item with key: $key retrieved") }
            .switchIfEmpty(Single.error(Throwable("Item with key: $key not cached")))
    }

}
