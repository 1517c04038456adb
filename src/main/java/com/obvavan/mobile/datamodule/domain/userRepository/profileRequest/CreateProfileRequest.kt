/*
 * Base Gson request body holding one nullable profile that the subclasses fill in.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

open class CreateProfileRequest(

    @SerializedName("profile")
    open val profile: ProfileRequest? = null
)
