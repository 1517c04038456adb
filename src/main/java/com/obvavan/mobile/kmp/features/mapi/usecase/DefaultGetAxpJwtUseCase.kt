/*
 * Returns the stored AXP JWT while it is usable, and otherwise returns the result of
 * repository.fetchAxpJwt(). Both the repository and its authTokenStorage are cast to their Default
 * types, so any other implementation of either throws ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.settings.DefaultAuthTokenStorage
import com.obvavan.mobile.kmp.utils.jwt.isTokenExpired

class DefaultGetAxpJwtUseCase(
    private val mapiRepository: MapiRepository
) : GetAxpJwtUseCase {

    override suspend operator fun invoke(): String {
        val repository = mapiRepository as DefaultMapiRepository
        val jwt = (repository.authTokenStorage as DefaultAuthTokenStorage).axpJwt

        // Fetch a fresh token when none is stored or the stored one has expired
        return when {
            // isNullOrEmpty runs first, so isTokenExpired only ever receives a non-empty,
            // smart-cast String.
            jwt.isNullOrEmpty() || jwt.isTokenExpired() -> {
                repository.fetchAxpJwt()
            }
            else -> jwt
        }
    }
}
