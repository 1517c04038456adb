package com.obvavan.mobile.kmp.features.tretail.usecase

import com.obvavan.mobile.kmp.features.tretail.repository.TRetailRepository
import com.obvavan.mobile.kmp.utils.jwt.isProfileExpired

/**
 * Default implementation of [GetTRetailUserToken].
 *
 * @property tRetailRepository The T-Retail repository for token operations.
 */
class DefaultGetTRetailUserToken(
    private val tRetailRepository: TRetailRepository,
) : GetTRetailUserToken {

    // Refreshes only when no user token is stored or the stored T-Retail JWT has expired.
    override suspend operator fun invoke() {
        val tokenStorage = tRetailRepository.tokenStorage
        // Storage returns "" for missing keys, so isEmpty also covers a never-stored token.
        if (tokenStorage.userToken.isEmpty() || tokenStorage.tRetailJwt.isProfileExpired()) {
            tRetailRepository.refreshToken()
        }
    }

    /**
     * Skips both checks and refreshes even when the stored token is still valid.
     */
    override suspend fun forceRefresh() {
        tRetailRepository.refreshToken()
    }
}
