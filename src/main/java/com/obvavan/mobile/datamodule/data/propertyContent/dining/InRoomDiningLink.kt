/*
 * Gson-mapped in-room dining link; the JSON key "image" fills imageUrl, and every field may be
 * null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.dining

import com.google.gson.annotations.SerializedName

data class InRoomDiningLink(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description:String?,
    @SerializedName("link")
    val link:String?,
    @SerializedName("image")
    val imageUrl:String?

)
