/*
 * Carries one benefit entry parsed by Gson, mapping image_url to imageUrl; every field is
 * nullable, so a missing key yields null and readers must check each value.
 */
package com.obvavan.mobile.datamodule.data.elite

import com.google.gson.annotations.SerializedName

data class EliteBenefitResponse(@SerializedName("id") val id: Int?,
                                @SerializedName("order") val order: Int?,
                                @SerializedName("title") val title: String?,
                                @SerializedName("description") val description: String?,
                                @SerializedName("image_url") val imageUrl: String?) {
    override fun toString(): String {
        return "EliteBenefitResponse(id=$id, order=$order, title=$title, description=$description, imageUrl=$imageUrl)"
    }
}
