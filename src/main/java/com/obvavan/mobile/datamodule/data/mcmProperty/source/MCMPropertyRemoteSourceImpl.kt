/*
 * Fetches an MCM property from MCMApiService for a code in the current language and maps the
 * response to MCMProperty. It writes the result to the memory source and then the local source
 * under the same code. Network failures are turned into Resource.Error before any cache is
 * touched.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.source

import com.obvavan.mobile.datamodule.data.activityManager.MCMApiService
import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMPropertyResponse
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSource
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository

class MCMPropertyRemoteSourceImpl(
    private val service: MCMApiService,
    private val memorySource: MCMPropertyMemorySourceImpl,
    private val localSource: MCMPropertyLocalSourceImpl,
    private val mapper: MCMPropertyResponseMapper,
    private val languageRepository: LanguageRepository
) : RemoteSource<String, MCMPropertyResponse, MCMProperty> {
    override suspend fun requestData(
        request: String,
        removeCachedDataOnError: Boolean,
        clazz: Class<MCMProperty>
    ): Resource<MCMProperty?> {
        // The language is read on each request, so a changed language applies to the next fetch.
        val locale = languageRepository.languageString

        val response = requestDataFromNetwork(request, locale)
        if (response is NetworkResult.Error) {
            return Resource.Error(response.exception)
        }
        // This cast cannot fail, because requestDataFromNetwork returns only Success or Error and
        // Error has already returned above.
        val success = response as NetworkResult.Success<MCMPropertyResponse>
        val mcmProperty = mapper.map(success.data)
        // Both caches are written under the request code, so a later read with the same code finds
        // this result.
        memorySource.saveData(request, mcmProperty)
        localSource.saveData(request, mcmProperty)

        return Resource.Success<MCMProperty>(mcmProperty)
    }

    private suspend fun requestDataFromNetwork(
        code: String,
        locale: String
    ): NetworkResult<MCMPropertyResponse> =
        try {
            // Any Exception thrown by the call is caught and wrapped as Error instead of
            // propagating to the caller.
            NetworkResult.Success(service.getMCMProperties(code, locale))
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
}
