/*
 * Reads a booking's pre-arrival preferences by passing the cookie and booking id, unchanged and in
 * that order, to the downcast repository and returning its result as is.
 */
package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository

import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository

class DefaultGetPreArrivalPreferencesUseCase(
    private val legacyBffRepository: LegacyBffRepository
) : GetPreArrivalPreferencesUseCase {
    /**
     * Throws ClassCastException unless the repository is a DefaultLegacyBffRepository.
     */
    override suspend fun getPreArrivalPreferences(cookie: String, tRetailBookingId: String): PreArrivalPreferences =
        (legacyBffRepository as DefaultLegacyBffRepository).getPreArrivalPreferences(cookie, tRetailBookingId)
}
