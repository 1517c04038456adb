/*
 * Builds one mailing-list subscription as a Gson body; all three fields have defaults, so a
 * no-argument instance is complete.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

data class ProfileMailRequest(
    @SerializedName("mailingList")
    val mailingList: String = "SIGNUPLIST",
    @SerializedName("optIn")
    val optIn: String = "",
    @SerializedName("consentSource")
    val consentSource: String = "Mobile App"
)
