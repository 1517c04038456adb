package com.obvavan.mobile.kmp.features.tokenEx.usecase

import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExResponse
import com.obvavan.mobile.kmp.features.tokenEx.repository.TokenExRepository

/**
 * Default implementation of [TokenExTokenizeUseCase].
 *
 * @property tokenExRepository The TokenEx repository for tokenization operations.
 */
class DefaultTokenExTokenizeUseCase(
    private val tokenExRepository: TokenExRepository,
) : TokenExTokenizeUseCase {

    override suspend fun tokenize(request: TokenExRequest): TokenExResponse =
        tokenExRepository.tokenize(request)
}
