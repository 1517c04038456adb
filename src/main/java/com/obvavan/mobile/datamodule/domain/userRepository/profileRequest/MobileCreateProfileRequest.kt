/*
 * Open base request body that the profile-creation subclasses extend, holding a nullable profile.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

open class MobileCreateProfileRequest(
    @SerializedName("profile")
    open val profile: ProfileRequest? = null
)
