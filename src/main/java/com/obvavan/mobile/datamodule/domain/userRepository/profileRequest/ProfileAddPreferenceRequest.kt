/*
 * Preference request implementing ProfilePreferenceRequest; type defaults to NEWPREFERENCE, and
 * both fields stay nullable despite their defaults.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class ProfileAddPreferenceRequest(
    @SerializedName("type")
    val type: String? = "NEWPREFERENCE",
    @SerializedName("name")
    val name: String? = "",
) : ProfilePreferenceRequest
