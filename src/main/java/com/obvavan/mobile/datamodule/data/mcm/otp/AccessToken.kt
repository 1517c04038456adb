/*
 * Gson writes this StringBuilder token as a JSON string under mobile_access_token.
 */
package com.obvavan.mobile.datamodule.data.mcm.otp

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("mobile_access_token")
    val accessToken: StringBuilder,
)
