/*
 * Builds the top-level profile update body for Gson, nesting the phone, address, mail-subscription
 * and device request objects. Every field defaults to null.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("givenName")
    val givenName: String? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: ProfilePhoneRequest? = null,
    @SerializedName("address")
    val address: ProfileAddressRequest? = null,
    @SerializedName("mailSubscriptions")
    val mail: List<ProfileMailRequest>? = null,
    @SerializedName("devices")
    val devices: List<ProfileDevice>? = null
)
