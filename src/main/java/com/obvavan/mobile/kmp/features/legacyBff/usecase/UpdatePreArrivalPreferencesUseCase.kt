package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences

interface UpdatePreArrivalPreferencesUseCase {
    /** Saves the guest's pre-arrival preferences for the booking and returns what was stored. */
    suspend fun updatePreArrivalPreferences(
        cookie: String,
        tRetailBookingId: String,
        preferences: PreArrivalPreferences,
    ): PreArrivalPreferences
}
