package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository

/**
 * Depends only on LegacyBffRepository; callers should hold the GetPreArrivalPreferencesUseCase
 * type.
 */
class DefaultGetPreArrivalPreferencesUseCase(
    private val legacyBffRepository: LegacyBffRepository
) : GetPreArrivalPreferencesUseCase
