/*
 * Defines the serializable body of a mobile key request, mapping each Kotlin property to a
 * snake_case key through SerialName. The caller supplies the guest, booking and device fields.
 * Profile id, status, app, device, billing status and itinerary display have fixed defaults.
 */
package com.obvavan.mobile.kmp.features.mapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization leaves out properties that still equal their defaults unless the Json
 * instance sets encodeDefaults, so status "open" or an empty profile id may be missing from the
 * output. confirmationNumber is the only nullable field, but it has no default and must be passed
 * explicitly.
 */
@Serializable
class MobileKeyRequestBody(
    @SerialName(value = "profile_id") val profileId: String = "",
    @SerialName(value = "location_id") val locationId: String,
    @SerialName(value = "start_at") val startAt: String,
    @SerialName(value = "phone_number") val phoneNumber: String,
    @SerialName(value = "confirmation_number") val confirmationNumber: String?,
    @SerialName(value = "golden_id") val goldenId: String,
    @SerialName(value = "mobile_access_token") val accessToken: String,
    @SerialName(value = "property_code") val propertyCode: String,
    @SerialName(value = "first_name") val firstName: String,
    @SerialName(value = "last_name") val lastName: String,
    @SerialName(value = "device_type") val deviceType: String,
    @SerialName(value = "device_token") val deviceToken: String,
    val status: String = "open",
    val app: String = "global",
    val device: String = "Mobile App",
    @SerialName(value = "billing_status") val billingStatus: String = "no_need_to_charge",
    @SerialName(value = "display_on_itinerary") val displayOnItinerary: Boolean = false
)
