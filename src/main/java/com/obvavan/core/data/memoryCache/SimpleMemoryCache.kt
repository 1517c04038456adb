/*
 * Declares an empty generic interface over a key type and a value type.
 */
package com.obvavan.core.data.memoryCache

interface SimpleMemoryCache<K, T>
