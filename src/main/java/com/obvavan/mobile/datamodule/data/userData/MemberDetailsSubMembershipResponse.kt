/*
 * Gson model for sub-membership data; hotelGroupCode reads a differently named JSON key.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberDetailsSubMembershipResponse(
    @SerializedName("greencloudHotelGroupCode") val hotelGroupCode: String?,
    @SerializedName("termsAndConditions") val termsAndConditions: String?
)
