package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.TokenExSessionResponse

/**
 * APIs related to tokenEx.
 */
interface TokenExSessionUseCase {

    /**
     * Opens a TokenEx session for the yacht flow: the client id, timestamp and hmac that sign the
     * tokenize request.
     */
    suspend fun startSession(yachtId: String): TokenExSessionResponse
}
