/*
 * Holds the booking policy list decoded from the JSON "Policies" key; it stays null when that key
 * is absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingPoliciesResponse(
    @SerialName("Policies")
    val policies: List<PolicyResponse>? = null
)
