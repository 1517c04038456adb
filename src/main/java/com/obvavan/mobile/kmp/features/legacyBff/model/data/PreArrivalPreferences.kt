package com.obvavan.mobile.kmp.features.legacyBff.model.data

import com.obvavan.mobile.kmp.features.legacyBff.model.request.AdditionalGuestRequest

/**
 * Every field defaults to null, so PreArrivalPreferences() with no arguments is valid.
 */
data class PreArrivalPreferences(
    val guestEta: String? = null,
    val stayReasonIds: List<String>? = null,
    val comments: String? = null,
    val guests: List<AdditionalGuestRequest>? = null,
)
