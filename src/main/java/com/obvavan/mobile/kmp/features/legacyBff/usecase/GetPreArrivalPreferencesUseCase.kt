package com.obvavan.mobile.kmp.features.legacyBff.usecase

import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences

interface GetPreArrivalPreferencesUseCase {
    /** The guest's saved pre-arrival preferences for the booking. */
    suspend fun getPreArrivalPreferences(cookie: String, tRetailBookingId: String): PreArrivalPreferences
}
