/*
 * Gson model for one country, pairing a nullable code with its title.
 */
package com.obvavan.mobile.datamodule.data.userData

import com.google.gson.annotations.SerializedName

data class UserCountryResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?
)
