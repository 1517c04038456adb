package com.obvavan.mobile.datamodule.data.architecture.remote

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KFunction

/**
 * RemoteSourceImpl is a base class for remote source repositories.
 * It provides a way to fetch data from the remote server and cache it.
 *
 * @param RQ The type of request object that will be used to fetch data from the remote server.
 * @param RP The type of response object that will be returned by the remote server.
 * @param F The type of final data object that will be cached.
 *
 * @property apiCall The function that will be used to fetch data from the Server
 * @property memorySource The memory cache repository that will be used to cache data.
 * @property localSource The local cache repository that will be used to cache data.
 * @property mapper The mapper that will be used to convert the response object to the final data
 * object.
 */
abstract class RemoteSourceImpl<RQ, RP, F>(
    private val apiCall: KFunction<RP?>,
    private val memorySource: MemorySource<RQ, F>,
    private val localSource: LocalSource<RQ, F>,
    private val mapper: Mapper<RP, F>,
) : RemoteSource<RQ, RP, F> {

    /**
     * Any Exception thrown by the call other than CancellationException, including a failed
     * cast of apiCall, becomes NetworkResult.Error instead of propagating.
     */
    private suspend fun requestDataFromNetwork(parameter: RQ): NetworkResult<RP> {
        return try {
            // apiCall is a suspending function reference taking the request
            @Suppress("UNCHECKED_CAST")
            val data = (apiCall as suspend (RQ) -> RP)(parameter)
            NetworkResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    override suspend fun requestData(request: RQ, removeCachedDataOnError: Boolean, clazz : Class<F>): Resource<F?> {
        val result = requestDataFromNetwork(request)
        return when (result) {
            is NetworkResult.Success -> {
                // Mapping runs outside the try, so an exception from the mapper reaches the caller
                // instead of becoming Resource.Error.
                val finalData = mapper.map(result.data)
                // Memory is updated before local storage, so memory flow observers see the new
                // value first.
                memorySource.saveData(request, finalData)
                localSource.saveData(request, finalData)
                Resource.Success(finalData)
            }

            is NetworkResult.Error -> {
                // When the flag is false, a failed fetch leaves both caches untouched and earlier
                // data stays visible.
                if(removeCachedDataOnError) {
                    localSource.clearData(request, clazz)
                    memorySource.clearData(request)
                }
                Resource.Error(result.exception)
            }
        }
    }
}
