/*
 * Holds one property record decoded from a JSON payload by kotlinx.serialization, covering
 * contact, location, image, feature-flag and content fields. The PropertyType value and the page
 * and chat-channel lists are decoded by their own serializers, so changing the shape of those
 * types changes what this payload accepts.
 */
package com.obvavan.mobile.kmp.features.mcm.model.response

import com.obvavan.mobile.kmp.features.mcm.model.data.PropertyType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so under default Json settings each key must appear
 * in the payload, even if its value is null. The three SerialName keys are fixed wire names, while
 * all other keys follow the Kotlin property names unless the Json instance sets a naming strategy.
 */
@Serializable
data class PropertyResponse(
    @SerialName("brand_ics_id")
    val id: String?,
    val title: String?,
    val type: PropertyType?,
    val code: String?,
    val apiCode: String?,
    val chatPropertyCodeOverride: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    @SerialName("country_name")
    val country: String?,
    val region: String?,
    val phone: String?,
    val email: String?,
    val icsUrl: String?,
    val remoteSettings: String?,
    val checkInTime: String?,
    val checkOutTime: String?,
    val latitude: Double?,
    val longitude: Double?,
    val backgroundImage: String?,
    val tabletBackgroundImage: String?,
    val checkInAvailable: Boolean?,
    val checkOutAvailable: Boolean?,
    val chatAvailable: Boolean?,
    val hideRateDetails: Boolean?,
    val activityManagerEnabled: Boolean?,
    val showResidentialReservation: Boolean?,
    val linkResidenceEnabled: Boolean?,
    val isStandalone: Boolean?,
    val mobileKeyEnabled: Boolean?,
    val cutoffTime: String?,
    val timeZone: String?,
    val regCard: String?,
    val searchThumbnailImage: String?,
    val countryCode: String?,
    val newOpeningUrl: String?,
    val chatAvailableBeforeArrival: Int?,
    val summary: String?,
    val mobileContentUrl: String?,
    val propertyInformationPages: List<PropertyInformationPageResponse>?,
    val chatChannels: List<ChatChannelResponse>?,
    val irdCode: String?,
    val shortCode: String?,
    val residenceCode: String?,
    val residentialUnitImageFirst: String?,
    val residentialUnitImageSecond: String?,
    val contactUsUrl: String?,
    val developerSiteUrl: String?,
    val isPrivateRetreat: Boolean?,
    val aemId: String?,
    val coffeeTileEnabled: Boolean?,
    val experienceShoppingCartEnabled: Boolean?,
    val disclaimerText: String?,
    @SerialName("on_stay_survey_enabled")
    val onStaySurveyEnabled: Boolean?,
)
