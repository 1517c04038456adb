/*
 * Pre-arrival preferences in which each field defaults to null, so any subset may be given.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.data

data class PreArrivalPreferences(
    val guestEta: String? = null,
    val stayReasonIds: List<String>? = null,
    val comments: String? = null,
    val guests: List<AdditionalGuest>? = null,
)
