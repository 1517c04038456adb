/*
 * Gson model for an OTP error body, holding its error code.
 */
package com.obvavan.mobile.datamodule.data.userData.exception

import com.google.gson.annotations.SerializedName

class OtpErrorResponse(
    @SerializedName("error")
    val error: String?,
)
