/*
 * Check-in request body; SerialName maps expectedArrivalTime to estimatedTimeOfArrival, guestName
 * to name and confirmationNumber to reference.
 */
package com.obvavan.mobile.kmp.features.mapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * physicalKeyRequested defaults to true and otherDetails to an empty string, so callers may leave
 * both out.
 */
@Serializable
class CheckinRequestModel(
    @SerialName(value = "estimatedTimeOfArrival") val expectedArrivalTime: String,
    @SerialName(value = "physical_key_requested") val physicalKeyRequested: Boolean = true,
    @SerialName(value = "digital_key_requested") val digitalKeyRequested: Boolean,
    @SerialName(value = "name") val guestName: String,
    @SerialName(value = "profile_id") val profileId: String,
    @SerialName(value = "reference") val confirmationNumber: String,
    @SerialName(value = "other_details") val otherDetails: String? = ""
)
