/*
 * Request body for a pass JWT, sending the token under the JSON key mobile_access_token.
 */
package com.obvavan.mobile.datamodule.domain.elite

import com.google.gson.annotations.SerializedName

data class ElitePassJwtRequest(
    @SerializedName(value = "mobile_access_token")
    val mobileAccessToken: StringBuilder
)
