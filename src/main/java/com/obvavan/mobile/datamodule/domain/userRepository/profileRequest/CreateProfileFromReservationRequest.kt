/*
 * Gson request body that sends reservation lookup fields next to the inherited profile; the
 * profile argument is handed to the base class rather than stored here.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * The yachtFirstName property is written under the JSON key firstName, not under its Kotlin name.
 */
class CreateProfileFromReservationRequest(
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
    val yachtFirstName: String? = null
) : CreateProfileRequest(
    profile = profile
)
