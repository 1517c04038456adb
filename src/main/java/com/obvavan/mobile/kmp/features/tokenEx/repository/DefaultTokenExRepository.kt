package com.obvavan.mobile.kmp.features.tokenEx.repository

import com.obvavan.mobile.kmp.features.tokenEx.api.TokenExApi
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse

/**
 * Default implementation of [TokenExRepository].
 *
 * @property api The TokenEx API service.
 */
class DefaultTokenExRepository(
    private val api: TokenExApi,
) : TokenExRepository {

    override suspend fun tokenize(request: TokenExRequest): TokenExResponse = api.tokenize(request)
}
