package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository

/**
 * Depends only on LegacyBffRepository; callers should hold the UpdatePreArrivalPreferencesUseCase
 * type.
 */
class DefaultUpdatePreArrivalPreferencesUseCase(
    private val legacyBffRepository: LegacyBffRepository
) : UpdatePreArrivalPreferencesUseCase
