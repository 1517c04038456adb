/*
 * One retreat property as Gson reads it: id, name, hotel code and hero, each null when its key is
 * absent.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsPropertyResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hotelCode")
    val hotelCode: String?,
    @SerializedName("hero")
    val hero: HeroResponse?,
)
