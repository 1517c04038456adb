/*
 * Gson model for a category image that reads the JSON "url" key into categoryUrl.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsCategoryImageResponse(
    @SerializedName("url")
    val categoryUrl: String?,
)
