/*
 * Pairs the token credentials with an optional profile section; profile defaults to null, so
 * credentials alone are enough to build one.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("credentials")
    val credentials: UpdateProfileCredentialsRequest?,
    @SerializedName("profile")
    val profile: UpdateProfileSubRequest? = null
)
