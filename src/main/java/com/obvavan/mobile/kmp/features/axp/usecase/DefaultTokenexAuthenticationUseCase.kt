package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi

/**
 * Implements TokenexAuthenticationUseCase, taking a BffApi as its only constructor dependency.
 */
class DefaultTokenexAuthenticationUseCase(
    private val bffApi: BffApi,
) : TokenexAuthenticationUseCase {


}
