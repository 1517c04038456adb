package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * Tracks the screen view of the add phone number screen.
 */
internal class AddPhoneScreenTracking(
    private val emCommViewModel: EmergencyCommunicationsViewModel
) {
    fun track() {
        val screenName = "profile:residence:emergency_communications_settings:add_phone_number"
        // The same screen name feeds both the params and the screen view, so the two always match.
        val params = emCommViewModel.buildAnalyticsParams(screenName)
        emCommViewModel.analyticsManager.trackScreenWithMap(screenName, params)
    }
}
