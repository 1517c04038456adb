/*
 * Profile-creation request body that adds reservation and credential details to the inherited
 * profile.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * The profile is required here and passed up to the base class; yachtFirstName is sent under the
 * JSON key firstName, and only confirmationNumber can be changed after construction.
 */
class MobileCreateProfileFromReservationRequest(
    profile: ProfileRequest,
    @SerializedName("confirmationNumber")
    var confirmationNumber: String? = null,
    @SerializedName("propertyCode")
    val propertyCode: String? = null,
    @SerializedName("credentials")
    val credentials: ProfileFromResCredentialsRequest? = null,
    @SerializedName("isYacht")
    val isYacht: Boolean? = null,
    @SerializedName("firstName")
    val yachtFirstName: String? = null,
) : MobileCreateProfileRequest(profile)
