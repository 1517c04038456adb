/*
 * Gson model for one staff member entry, mapping snake_case JSON keys such as image_url onto
 * Kotlin properties.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key arrives as null.
 */
data class MCMStuffMemberResponse(

    @SerializedName(value = "id")
    val id: Int?,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "role")
    val role: String?,

    @SerializedName(value = "image_url")
    val imageUrl: String?

)
