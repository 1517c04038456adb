/*
 * Opens a TokenEx session for a yacht by passing the yacht id straight to the yacht repository.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.TokenExSessionResponse
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

/**
 * Get TokenEx Session ID
 */
internal class DefaultTokenExSessionUseCase(private val bffYachtRepository: BffYachtRepository) :
    TokenExSessionUseCase {

    /**
     * No error handling here; repository exceptions reach the caller.
     */
    override suspend fun startSession(yachtId: String): TokenExSessionResponse =
        bffYachtRepository.startTokenExSession(yachtId)
}
