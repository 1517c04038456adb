/*
 * Gson model carrying one nullable code string for a member.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class MemberQrCodeResponse(
    @SerializedName("code") val code: String?
)
