package com.obvavan.mobile.kmp.features.tokenEx.usecase

import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse

/**
 * Use case for tokenizing data with the TokenEx service.
 */
interface TokenExTokenizeUseCase {

    /**
     * Tokenizes the card of the request; a failed tokenization comes back with success false.
     */
    suspend fun tokenize(request: TokenExRequest): TokenExResponse
}
