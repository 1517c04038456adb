/*
 * Serializable additional guest for pre-arrival: id and both flags are required, while names and
 * birth year may be null.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PreArrivalAdditionalGuestResponse(
    val id: String,
    val isMinor: Boolean,
    val firstName: String?,
    val lastName: String?,
    val birthYear: Int?,
    val createdByGuest: Boolean,
)
