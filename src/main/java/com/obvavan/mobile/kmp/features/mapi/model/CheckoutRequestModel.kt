/*
 * Check-out request body; reference has no SerialName, so its key is the property name, and
 * billByEmail is sent as a string, not a boolean.
 */
package com.obvavan.mobile.kmp.features.mapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CheckoutRequestModel(
    @SerialName(value = "expected_departure_time") val expectedDepartureTime: String,
    @SerialName(value = "bill_by_email") val billByEmail: String,
    @SerialName(value = "profile_id") val profileId: String,
    val reference: String,
)
