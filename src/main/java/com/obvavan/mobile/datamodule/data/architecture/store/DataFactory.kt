/*
 * Serves data for a request from three sources. Each entry point first has the local source check
 * its cache, then reads from memory or calls the remote source. getOrRequest returns one Resource
 * and uses remote only on a memory miss. requestData always fetches remotely in the background and
 * reports through one state flow that every call shares.
 */
package com.obvavan.mobile.datamodule.data.architecture.store

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

abstract class DataFactory<RQ, RP, F>(
    private val memorySourceImpl: MemorySource<RQ, F>,
    private val remoteSourceImpl: RemoteSource<RQ, RP, F>,
    private val localSourceImpl: LocalSource<RQ, F>,
) {
    /**
     * This scope runs on the IO dispatcher and has its own Job, so launched fetches are not tied
     * to the caller's coroutine.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Starts at Loading and holds the latest result written by any requestData call.
     */
    private val flow = MutableStateFlow<Resource<F>>(Resource.Loading)

    /**
     * Runs only the local cache check, then hands back the memory source for the caller to read.
     */
    suspend fun getDataStore(
        request: RQ,
        clazz: Class<F>,
    ): MemorySource<RQ, F> {
        localSourceImpl.checkCache(request, clazz)
        return memorySourceImpl
    }

    suspend fun getOrRequest(
        request: RQ,
        removeCachedDataOnError: Boolean = false,
        clazz: Class<F>,
    ): Resource<F> {
        localSourceImpl.checkCache(request, clazz)
        // Remote is called only on a memory miss; a hit returns the memory flow's first value.
        // Both sources type their data as nullable; a Success here always carries mapped data.
        @Suppress("UNCHECKED_CAST")
        return if (!memorySourceImpl.hasDataCached(request)) {
            remoteSourceImpl.requestData(
                request,
                removeCachedDataOnError,
                clazz,
            )
        } else {
            memorySourceImpl.getData(request).first()
        } as Resource<F>
    }

    suspend fun requestData(
        request: RQ,
        removeCachedDataOnError: Boolean = false,
        clazz: Class<F>,
    ): Flow<Resource<F>> {
        // The method returns before this fetch completes, so collectors first see Loading or an
        // earlier result.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            flow.value = remoteSourceImpl.requestData(request, removeCachedDataOnError, clazz) as Resource<F>
        }
        return flow
    }
}
