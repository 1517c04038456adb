/*
 * Serializable housekeeping request record mapped from JSON, using snake_case keys through
 * SerialName annotations. Every field is nullable with a null default, so a missing key decodes to
 * null. All fields are private, so request name is the only field with a public getter.
 */
package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HousekeepingRequestData(
    @SerialName("billing_status")
    private val billingStatus: String? = null,
    @SerialName("confirmation_number")
    private val confirmationNumber: String? = null,
    private val device: String? = null,
    @SerialName("location_id")
    private val locationId: String? = null,
    @SerialName("profile_id")
    private val profileId: String? = null,
    @SerialName("request_name")
    private val requestName: String? = null,
    @SerialName("start_at")
    private val startAt: String? = null,
    private val status: String? = null,
    @SerialName("display_on_itinerary")
    private val displayOnItinerary: Boolean? = null,
    @SerialName("fields_data")
    private val fieldsData: HousekeepingFieldsData? = null
) {
    /**
     * Returns null when the JSON lacked request_name or set it to null.
     */
    fun getRequestName(): String? = requestName
}
