package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.creditcard.models.TokenExAuth

/**
 * Use case for obtaining TokenEx authentication details.
 */
interface TokenexAuthenticationUseCase {

    /**
     * Opens a TokenEx session at the BFF: the client id, timestamp and key that sign one tokenize
     * request.
     */
    suspend operator fun invoke(): TokenExAuth
}
