/*
 * Serializable payload for LegacyBffApi.updatePreArrivalPreferences; it mirrors
 * PreArrivalPreferences but lists its guests as AdditionalGuestRequest.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PreArrivalPreferencesRequest(
    val guestEta: String? = null,
    val guests: List<AdditionalGuestRequest>? = null,
    val stayReasonIds: List<String>? = null,
    val comments: String? = null,
)
