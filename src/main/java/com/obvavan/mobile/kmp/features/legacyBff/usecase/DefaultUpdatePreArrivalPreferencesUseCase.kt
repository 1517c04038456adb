/*
 * Saves pre-arrival preferences by forwarding the cookie, booking id and preferences to the
 * downcast repository; the result is the object the repository returns, not the preferences
 * argument.
 */
package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository

import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository

class DefaultUpdatePreArrivalPreferencesUseCase(
    private val legacyBffRepository: LegacyBffRepository
) : UpdatePreArrivalPreferencesUseCase {
    /**
     * Throws ClassCastException unless the injected repository is a DefaultLegacyBffRepository.
     */
    override suspend fun updatePreArrivalPreferences(
        cookie: String,
        tRetailBookingId: String,
        preferences: PreArrivalPreferences,
    ): PreArrivalPreferences =
        (legacyBffRepository as DefaultLegacyBffRepository).updatePreArrivalPreferences(cookie, tRetailBookingId, preferences)
}
