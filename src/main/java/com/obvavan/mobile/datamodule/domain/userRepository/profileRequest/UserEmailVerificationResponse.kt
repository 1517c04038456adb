/*
 * Parsed reply holding a nullable status flag and error text; either stays null when its key is
 * missing.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class UserEmailVerificationResponse(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
