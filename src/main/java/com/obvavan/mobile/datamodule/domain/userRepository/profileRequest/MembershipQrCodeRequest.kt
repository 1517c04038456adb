/*
 * Gson request body that identifies a member, hotel and hotel group for a membership QR code.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * Only channel has a default, so callers who leave it out send WEB; the other three fields must be
 * given.
 */
data class MembershipQrCodeRequest(
    @SerializedName("channel")
    val channel: String = "WEB",
    @SerializedName("hotelCode")
    val hotelCode: String,
    @SerializedName("hotelGroupCode")
    val hotelGroupCode: String,
    @SerializedName("memberId")
    val memberId: String
)
