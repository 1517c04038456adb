/*
 * Carries a token that Gson writes under the JSON name mobile_access_token.
 */
package com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model

import com.google.gson.annotations.SerializedName

data class KeyTokenRequest(
    @SerializedName("mobile_access_token")
    val authToken: StringBuilder
)
