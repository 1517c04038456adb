/*
 * Caches one value per request in memory and publishes it through two lazily created StateFlows
 * per request: one of Resource states and one of raw values. Callers asking for the same request
 * share those flows; saveData pushes into both, and clearData discards the cache entry and both
 * flows.
 */
package com.obvavan.mobile.datamodule.data.architecture.memoryCache

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Collections

abstract class MemorySourceImpl<RQ, T>(
    private val logger: Logger
) : MemorySource<RQ, T> {

    @Volatile
    private var cachedData = Collections.synchronizedMap(mutableMapOf<RQ, T>())
    private val stateFlowMap = Collections.synchronizedMap(mutableMapOf<RQ, MutableStateFlow<Resource<T>>>())
    private val stateFlowMapData = Collections.synchronizedMap(mutableMapOf<RQ, MutableStateFlow<T>>())

    /**
     * Synchronized so the lookup and the insert happen as one step, and concurrent first callers
     * receive the same flow.
     */
    @Synchronized
    private fun getFlow(request: RQ): MutableStateFlow<Resource<T>> {
        var flow = stateFlowMap[request]
        if (flow == null) {
            flow = MutableStateFlow(Resource.Loading)
            stateFlowMap[request] = flow
        }
        return flow
    }

    @Synchronized
    private fun getFlow(request: RQ, defaultValue: T): MutableStateFlow<T> {
        var flow = stateFlowMapData[request]
        if (flow == null) {
            // defaultValue only seeds a new flow: after getDataFlow(r, a), a later getDataFlow(r,
            // b) returns the same flow, still holding a.
            flow = MutableStateFlow(defaultValue)
            stateFlowMapData[request] = flow
        }
        return flow
    }

    override suspend fun getData(request: RQ): Flow<Resource<T?>> {
        return getFlow(request)
    }

    override suspend fun getDataFlow(request: RQ, defaultValue: T): Flow<T?> {
        return getFlow(request, defaultValue)
    }

    override suspend fun hasDataCached(request: RQ): Boolean {
        // A stored null counts as not cached.
        return cachedData[request] != null
    }

    override suspend fun notifyError(request: RQ, error: Resource.Error, notifyUi : Boolean) {
        (logger as AndroidLogger).logError(this, "Memory cache error: $error")
        // Without notifyUi the error is only logged, and observers get a Success holding the
        // cached data, if any, which ends any Loading state.
        if (notifyUi) getFlow(request).value = error else getFlow(request).value = Resource.Success(cachedData[request])
    }

    override suspend fun saveData(request: RQ, data: T) {
        data?.let { data: T ->
            (logger as AndroidLogger).logDebug(this, "Cache to memory ${data?.javaClass}")
        }
        cachedData[request] = data
        // Saving null moves observers back to Loading rather than to Success(null).
        getFlow(request).value = data?.let { Resource.Success(it) } ?: Resource.Loading
        getFlow(request, data).value = data
    }

    override suspend fun clearData(request: RQ) {
        cachedData.remove(request)
        // Collectors of removed flows stop receiving updates; the next getData creates a fresh
        // flow starting at Loading.
        stateFlowMap.remove(request)
        stateFlowMapData.remove(request)
    }

}
