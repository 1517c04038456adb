package com.obvavan.mobile.kmp.features.tokenEx.api

import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse

/**
 * The TokenEx card tokenization service.
 */
interface TokenExApi {

    /**
     * Exchanges the card number and CVV of the request for a TokenEx token.
     */
    suspend fun tokenize(request: TokenExRequest): TokenExResponse
}
