/*
 * Holds a reservation availability reply decoded from JSON, with snake_case keys mapped to Kotlin
 * property names.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so absent keys decode to null or an empty list.
 */
@Serializable
data class SeamlessReservationAvailabilityResponse(
    val rid: Long? = null,
    @SerialName("party_size")
    val partySize: Int? = null,
    val times: List<String> = emptyList(),
    @SerialName("times_available")
    val timesAvailable: List<TimeAvailabilityResponse> = emptyList(),
    @SerialName("no_availability_reasons")
    val noAvailabilityReasons: List<String> = emptyList(),
    val href: String? = null,
    val experiences: ExperiencesWrapperResponse? = null
)
