/*
 * Carries the mobile access token, serialized under mobile_access_token, as the credentials part
 * of a profile update.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class UpdateProfileCredentialsRequest(

    @SerializedName("mobile_access_token")
    val mobile_access_token : StringBuilder?,

    )
