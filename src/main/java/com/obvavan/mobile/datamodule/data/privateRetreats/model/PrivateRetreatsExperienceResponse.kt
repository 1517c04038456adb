/*
 * One retreat experience as Gson reads it; every field is nullable, so a missing key comes back as
 * null.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsExperienceResponse(
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: PrivateRetreatsCategoryImageResponse?
)
