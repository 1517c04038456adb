package com.obvavan.mobile.kmp.features.tokenEx.repository

import com.obvavan.mobile.kmp.features.tokenEx.api.TokenExApi

/**
 * Default implementation of [TokenExRepository].
 *
 * @property api The TokenEx API service.
 */
class DefaultTokenExRepository(
    private val api: TokenExApi,
) : TokenExRepository
