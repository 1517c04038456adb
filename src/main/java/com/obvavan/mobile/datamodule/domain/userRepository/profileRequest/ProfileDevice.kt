package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * A device of the profile, by its push token.
 */
data class ProfileDevice(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("token")
    val token: String?,
    @SerializedName("type")
    val type: String? = "android",
)
