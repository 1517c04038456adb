/*
 * Gson request body that pairs a profile with reservation search fields; the profile argument is
 * kept only by the base class.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * Each of the three search fields may stay null.
 */
class CreateProfileRequestingMergeRequest(
    profile: ProfileRequest,

    @SerializedName("confirmationNumber")
    val confirmationNumber: String? = null,

    @SerializedName("searchLastName")
    val searchLastName: String? = null,

    @SerializedName("searchPropertyCode")
    val searchPropertyCode: String? = null
) : CreateProfileRequest(
    profile = profile
)
