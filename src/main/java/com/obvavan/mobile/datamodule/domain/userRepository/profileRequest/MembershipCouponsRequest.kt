/*
 * Gson request body holding four required string identifiers for a member's card, hotel, hotel
 * group and member record.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class MembershipCouponsRequest(
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("hotelCode")
    val hotelCode: String,
    @SerializedName("hotelGroupCode")
    val hotelGroupCode: String,
    @SerializedName("memberId")
    val memberId: String
)
