/*
 * Fixes both type parameters of SimpleMemoryCache to String, with no members.
 */
package com.obvavan.core.data.memoryCache

class StringMemoryCache : SimpleMemoryCache<String, String>
