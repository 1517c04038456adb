/*
 * Nests AccessToken, giving {"credentials":{"mobile_access_token":...}}; Gson reads the private
 * field.
 */
package com.obvavan.mobile.datamodule.data.mcm.otp

import com.google.gson.annotations.SerializedName

data class CredentialsRequest(
    @SerializedName("credentials")
    private val accessToken: AccessToken,
)
