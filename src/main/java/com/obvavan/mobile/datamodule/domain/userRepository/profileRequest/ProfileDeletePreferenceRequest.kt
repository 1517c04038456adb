package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * Removes the profile preference (interest or stay preference) with the given id.
 */
data class ProfileDeletePreferenceRequest(
    @SerializedName("type")
    val type: String? = "DELETEPREFERENCE",
    @SerializedName("id")
    val id: String? = null,
) : ProfilePreferenceRequest
