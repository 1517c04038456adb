package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * The reservation guest whose ORS profile a new profile is created from.
 */
data class ProfileFromResCredentialsRequest(
    @SerializedName("ors_name_id")
    val orsNameId: String?,
)
