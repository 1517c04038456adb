/*
 * One person in a biography module; every field defaults to null, so JSON keys that are missing
 * stay null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentBiographyPerson(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("description") val description: String? = null,
)
