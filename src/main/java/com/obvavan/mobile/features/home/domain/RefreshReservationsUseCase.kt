/*
 * Refreshes reservations on the IO dispatcher, but only when the cached access token is non-empty.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshReservationsUseCase(
    internal val signInUseCase: SignInUseCase,
    private val cacheRepository: CacheRepository
) {
    suspend fun executeCoroutine(source: String = "HomeManual") =
        withContext(Dispatchers.IO) {
            cacheRepository.accessToken
                .filter { it.isNotEmpty() }
                .flatMapCompletable { signInUseCase.getReservations(source) }
                .blockingAwait()
        }
}
