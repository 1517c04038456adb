package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * An email address of the profile to add, change or verify.
 */
data class ProfileEmailRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email")
    val email: String?,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("validated")
    val isVerified: Boolean = false,
    @SerializedName("default")
    val isPrimary: Boolean = false,
    @SerializedName("send_verification")
    val sendVerification: Boolean = true,
)
