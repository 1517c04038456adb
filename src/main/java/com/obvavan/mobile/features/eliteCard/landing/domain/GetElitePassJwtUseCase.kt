/*
 * Fetches the elite pass JWT by mapping the cached access token into a request, awaiting it, and
 * sending it to the elite card repository. A success response yields its data; any other response
 * yields null. Cancellation is rethrown so coroutine cancellation still works.
 */
package com.obvavan.mobile.features.eliteCard.landing.domain

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwt
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwtRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

class GetElitePassJwtUseCase(
    private val cacheRepository: CacheRepository,
    private val eliteCardRepository: EliteCardRepository
) {
    suspend fun execute(): ElitePassJwt? {
        // Any exception other than cancellation from reading the token or from the request makes this return null, the
        // same result as a non-success response.
        try {
            // The mapping is lazy and runs only once the token source emits during await.
            val accessToken = cacheRepository.accessToken
                .map {
                    ElitePassJwtRequest(it)
                }
            // await suspends until the token source emits, and its value is used as the request
            // argument.
            return when (val response = eliteCardRepository.getElitePassJwt(accessToken.await())) {
                is Resource.Success -> response.data
                else -> null
            }
        } catch (exception: CancellationException) {
            // Rethrown before the general catch so that cancelling the calling coroutine is not
            // turned into a null result.
            throw exception
        } catch (exception: Exception) {
            return null
        }
    }
}
