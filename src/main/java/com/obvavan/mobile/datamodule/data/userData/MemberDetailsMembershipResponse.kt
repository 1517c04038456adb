/*
 * Gson model for one membership entry in a member-details reply; every field is nullable, so a key
 * missing from the JSON leaves that property null.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

/**
 * Property names follow SerializedName, so memberId is read from the key memberID.
 */
data class MemberDetailsMembershipResponse(
    @SerializedName("expired") val expired: Boolean?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("cardNo") val cardNo: String?,
    @SerializedName("cardMasterNo") val cardMasterNo: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("hotelCode") val hotelCode: String?,
    @SerializedName("memberID") val memberId: String?,
    @SerializedName("membershipId") val membershipId: String?,
    @SerializedName("content") val content: MemberDetailsContentResponse?,
    @SerializedName("sta") val sta: String?
)
