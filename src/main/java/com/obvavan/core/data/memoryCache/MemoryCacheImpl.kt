package com.obvavan.core.data.memoryCache

import com.obvavan.core.logger.Logger
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.HashMap

class MemoryCacheImpl<K, T>(
    private val logger: Logger,
    languageChanged: PublishSubject<Any>,
) : MemoryCache<K, List<T>> {

    /**
     * HashMap: an entry stays until the cache is cleared, looked up by key string equality.
     */
    private val cache = HashMap<String, List<T>>()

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
            .flatMap { cache[key]?.let { Maybe.just(it) } ?: Maybe.empty() }
            .doOnSuccess { logger.logDebug(this, "Item with key: $key retrieved") }
            .switchIfEmpty(Single.error(Throwable("Item with key: $key not cached")))
    }

}
