/*
 * Serializable record whose fields all default to null when absent; hotelGroupCode is read from
 * the JSON key greencloudHotelGroupCode.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberDetailsSubMembershipResponse(
    val id: String? = null,
    @SerialName("greencloudHotelGroupCode") val hotelGroupCode: String? = null,
    val membershipManagerEmail: String? = null,
    val termsAndConditions: String? = null,
    val image: MemberDetailsImageResponse? = null,
)
