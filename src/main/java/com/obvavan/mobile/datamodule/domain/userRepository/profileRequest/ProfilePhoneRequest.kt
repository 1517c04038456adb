/*
 * Describes one phone entry for the profile request, serialized by Gson.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class ProfilePhoneRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("number")
    val phoneNumber: String?,
    @SerializedName("type")
    val type: String? = "M",
    @SerializedName("default")
    val default: Boolean = true,
    @SerializedName("extension")
    val extension: Boolean = false,
    @SerializedName("share_market_ind")
    val edited: Boolean? = null,
    @SerializedName("deleted")
    val isDeleted: Boolean? = null,
)
