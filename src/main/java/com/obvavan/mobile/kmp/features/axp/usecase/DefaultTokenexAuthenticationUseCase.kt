package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.creditcard.models.TokenExAuth

/**
 * Implements TokenexAuthenticationUseCase, taking a BffApi as its only constructor dependency.
 */
class DefaultTokenexAuthenticationUseCase(
    private val bffApi: BffApi,
) : TokenexAuthenticationUseCase {

    /**
     * Each call opens a new profile TokenEx session; a session without a client id gives an
     * empty one.
     */
    override suspend fun invoke(): TokenExAuth {
        val session = bffApi.startTokenExSession()
        return TokenExAuth(
            clientId = session.clientId.orEmpty(),
            timestamp = session.timestamp,
            authKey = session.authKey,
        )
    }
}
