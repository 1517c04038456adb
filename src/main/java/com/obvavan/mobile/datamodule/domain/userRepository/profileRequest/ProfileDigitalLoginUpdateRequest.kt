package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * The profile's digital login, moved to another user id (the new login email).
 */
data class ProfileDigitalLoginUpdateRequest(
    @SerializedName("salesForceId")
    val digitalLoginId: String?,
    @SerializedName("loginType")
    val loginType: String?,
    @SerializedName("userName")
    val userId: String?,
    @SerializedName("userId")
    val salesforceUserId: String?,
)
