/*
 * Fetches the private retreats listing and single-property details in the current language and
 * turns each outcome into a one-value Flow of Resource. Each public fetch calls a private helper
 * that wraps either the response or the thrown exception in NetworkResult. A successful response
 * then goes through PrivateRetreatsContentMapper. Only a successful listing is kept in memory,
 * where the cache getters read and clear it.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsContentResponse
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsContentMapper
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsRepository
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContentResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyDetailsResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PrivateRetreatsRepositoryImpl(
    private val apiService: PrivateRetreatsAPI,
    private val privateRetreatsMapper: PrivateRetreatsContentMapper,
    private val languageRepository: LanguageRepository
) : PrivateRetreatsRepository {
    /**
     * Last successfully mapped listing: null before the first success or after
     * clearCachedSearchResult, and a failed request leaves it unchanged.
     */
    private var privateRetreatsContentResult: PrivateRetreatsContentResult? = null

    /**
     * The locale code is read on each call, so a language change applies from the next request,
     * and any thrown exception becomes NetworkResult.Error instead of reaching the caller.
     */
    private suspend fun requestPrivateRetreatsPropertyFromService(aemId: String): NetworkResult<PrivateRetreatResponse> {
        return try {
            val lang = languageRepository.currentLanguage.localeCode
            NetworkResult.Success(data = apiService.getPrivateRetreatsProperty(aemId, lang))
        } catch (exception: Exception) {
            NetworkResult.Error(exception = exception)
        }
    }

    private suspend fun requestPrivateRetreatsResultFromService(): NetworkResult<PrivateRetreatsContentResponse> {
        return try {
            val lang = languageRepository.currentLanguage.localeCode
            NetworkResult.Success(data = apiService.getPrivateRetreatsContent(lang))
        } catch (exception: Exception) {
            NetworkResult.Error(exception = exception)
        }
    }

    override fun clearCachedSearchResult() {
        privateRetreatsContentResult = null
    }

    override fun getCachedSearchResult(): PrivateRetreatsContentResult? {
        return privateRetreatsContentResult
    }

    /**
     * Emits exactly one item: Success with the mapped listing, or Error carrying the exception as
     * its message.
     */
    override suspend fun getPrivateRetreatsContent(): Flow<Resource<PrivateRetreatsContentResult>> =
        when (val result = requestPrivateRetreatsResultFromService()) {
            is NetworkResult.Success -> {
                val contentResult = privateRetreatsMapper.map(result.data)
                // Stored only after mapping succeeds, so getCachedSearchResult returns the same
                // object this flow emits.
                privateRetreatsContentResult = contentResult
                flowOf(Resource.Success(data = contentResult))
            }

            is NetworkResult.Error -> flowOf(Resource.Error(message = result.exception))
        }

    /**
     * Follows the same single-item flow as the listing, but the mapped property is never cached.
     */
    override suspend fun getPrivateRetreatsProperty(aemId: String): Flow<Resource<PrivateRetreatsPropertyDetailsResult>> =
        when (val result = requestPrivateRetreatsPropertyFromService(aemId)) {
            is NetworkResult.Success -> {
                val privateRetreat = privateRetreatsMapper.mapPrivateRetreat(result.data)
                flowOf(Resource.Success(data = privateRetreat))
            }
            is NetworkResult.Error -> flowOf(Resource.Error(message = result.exception))
        }

}
