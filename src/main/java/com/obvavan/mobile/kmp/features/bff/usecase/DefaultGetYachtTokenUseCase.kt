package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffAuthRepository

/**
 * Default implementation of [GetYachtTokenUseCase].
 */
internal class DefaultGetYachtTokenUseCase(
    private val repository: BffAuthRepository,
) : GetYachtTokenUseCase {
}
