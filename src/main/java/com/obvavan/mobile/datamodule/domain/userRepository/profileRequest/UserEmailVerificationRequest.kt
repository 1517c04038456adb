/*
 * Request body that pairs an email with an otp_code value and the mobile_access_token; every field
 * is nullable and defaults to null.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class UserEmailVerificationRequest(
    @SerializedName("mobile_access_token")
    val accessToken: StringBuilder? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("otp_code")
    val otpCode: String? = null
)
