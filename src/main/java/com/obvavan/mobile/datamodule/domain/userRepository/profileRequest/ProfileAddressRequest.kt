package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * An address of the profile to add, change or delete.
 */
data class ProfileAddressRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("default")
    val isPrimary: Boolean? = null,
    @SerializedName("street1")
    val addressLine1: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("countryCode")
    val country: String? = null,
    @SerializedName("state")
    val province: String? = null,
    @SerializedName("zip")
    val postalCode: String? = null,
    @SerializedName("deleted")
    val isDeleted: Boolean? = null,
)
