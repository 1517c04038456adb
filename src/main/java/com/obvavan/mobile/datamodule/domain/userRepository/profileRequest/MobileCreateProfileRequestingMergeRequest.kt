/*
 * Profile-creation request body that pairs the inherited profile with optional reservation search
 * fields.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * The profile is required and passed to the base class, while the three search fields default to
 * null.
 */
class MobileCreateProfileRequestingMergeRequest(
    profile: ProfileRequest,
    @SerializedName("confirmationNumber")
    val confirmationNumber: String? = null,
    @SerializedName("searchLastName")
    val searchLastName: String? = null,
    @SerializedName("searchPropertyCode")
    val searchPropertyCode: String? = null
) : MobileCreateProfileRequest(profile)
