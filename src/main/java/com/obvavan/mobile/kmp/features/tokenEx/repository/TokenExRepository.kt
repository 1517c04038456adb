package com.obvavan.mobile.kmp.features.tokenEx.repository

import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse

/**
 * Repository interface for TokenEx operations.
 */
interface TokenExRepository {

    /**
     * Tokenizes the card of the request; the reply tells success, token or error.
     */
    suspend fun tokenize(request: TokenExRequest): TokenExResponse
}
