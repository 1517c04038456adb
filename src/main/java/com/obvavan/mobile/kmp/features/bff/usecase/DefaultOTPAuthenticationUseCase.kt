package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi

/**
 * Default implementation of [OTPAuthenticationUseCase].
 */
internal class DefaultOTPAuthenticationUseCase(
    private val bffApi: BffApi,
) : OTPAuthenticationUseCase {

}
