/*
 * Serializable guest entry within PreArrivalPreferencesRequest; each field defaults to null, so
 * absent keys decode as null.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalGuestRequest(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val isMinor: Boolean? = null,
    val birthYear: Int? = null,
)
