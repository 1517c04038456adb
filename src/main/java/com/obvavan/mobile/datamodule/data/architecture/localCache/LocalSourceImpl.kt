package com.obvavan.mobile.datamodule.data.architecture.localCache

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Persists data as JSON in encrypted prefs and restores it into the memory cache.
 */
open class LocalSourceImpl<RQ, T>(
    private val memorySourceImpl: MemorySource<RQ, T>,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val gson: Gson,
    private val logger: Logger
) : LocalSource<RQ, T>{

    /**
     * Work launched here is not tied to the caller and keeps running after the suspend call
     * returns.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * check if local cache existed
     *   - if data already exists in memory cache, nothing is done
     *   - otherwise, the local cache is parsed and put into the memory cache
     *
     * @param request - a key to find corresponding local data
     */
    override suspend fun checkCache(request: RQ, clazz: Class<T>) {

        // if have data in memory, prioritize memory
        if(memorySourceImpl.hasDataCached(request)) {
            return
        }

        val localCacheString =
            encryptedSharedPrefManager.getString(getKey(request, clazz))
        if (localCacheString.isEmpty())
            return

        // Parsing runs on the IO dispatcher and finishes before checkCache returns.
        withContext(Dispatchers.IO) {
            try {
                logger.logDebug(this,"Retrieve local cache for $request")
                val cachedData: T = gson.fromJson(localCacheString, clazz)
                memorySourceImpl.saveData(request, cachedData)
            } catch (e: Exception) {
                // handle parsing exception or migration different
                logger.logError(this,"Exception when parsing back local cache" +
                        " in ${LocalSourceImpl::class.java} \n Exception: $e")
            }
        }
    }

    override suspend fun clearData(request: RQ, clazz: Class<T>) {
        // Returns before the entry is removed.
        scope.launch {
            encryptedSharedPrefManager.clear(getKey(request, clazz))
        }
    }

    /**
     * Example: prefix + "class a.Foo" + "42" gives "OBJECT_CACHEclass a.Foo42". Distinct requests
     * need distinct toString output.
     */
    private fun <T>getKey(request: RQ, clazz: Class<out T>): String {
        return LocalSource.OBJECT_CACHE + clazz + request
    }

    /**
     * Save data to local cache
     */
    override suspend fun saveData(request: RQ, data: T){
        // A null value is not stored, and any earlier entry is kept.
        if (data == null)
            return

        // This uses the runtime class, so an entry is only found when it matches the clazz passed
        // to checkCache.
        val params = getKey(request, data::class.java)

        val jsonForm = gson.toJson(data)
        encryptedSharedPrefManager.put(params,
            jsonForm!!)

        logger.logDebug(this,"Cache to shared pref ${data::class.java} item")
    }

}
