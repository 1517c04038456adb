package com.obvavan.core.data.memoryCache

/**
 * Declares no members; MemoryCacheImpl's methods are not overrides of it.
 */
interface MemoryCache<K, T>
