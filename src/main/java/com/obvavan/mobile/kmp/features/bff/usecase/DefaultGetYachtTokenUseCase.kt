/*
 * Returns a yacht token requested from the auth repository.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffAuthRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffAuthRepository

/**
 * Default implementation of [GetYachtTokenUseCase].
 */
internal class DefaultGetYachtTokenUseCase(
    private val repository: BffAuthRepository,
) : GetYachtTokenUseCase {

    /**
     * Requires the injected repository to be a DefaultBffAuthRepository; any other implementation
     * throws ClassCastException here.
     */
    override suspend fun invoke(): String = (repository as DefaultBffAuthRepository).requestYachtToken()
}
