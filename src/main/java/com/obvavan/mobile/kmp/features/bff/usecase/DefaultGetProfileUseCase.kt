package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Default implementation of GetProfileUseCase backed by ProfileBffApi.
 */
internal class DefaultGetProfileUseCase(
    override val bffApi: ProfileBffApi,
) : GetProfileUseCase
