/*
 * Models one available reservation time from a serialized reply; every property has a default, so
 * keys missing from the input decode to null or an empty list.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeAvailabilityResponse(
    val time: String? = null,
    @SerialName("booking_url")
    val bookingUrl: String? = null,
    @SerialName("credit_card_required")
    val creditCardRequired: Boolean? = null,
    val attribute: String? = null,
    val availabilityType: List<String> = emptyList(),
    val offers: List<OfferResponse> = emptyList(),
    val experiences: List<ExperienceRefResponse> = emptyList()
)
