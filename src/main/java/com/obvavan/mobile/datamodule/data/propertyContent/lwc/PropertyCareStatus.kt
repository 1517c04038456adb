/*
 * Holds one care status entry as Gson reads it from JSON; every field is nullable, so a missing
 * key leaves that field null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

data class PropertyCareStatus(
    @SerializedName("icon")
    val icon: ContentIconType?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("indicatorColor")
    val indicatorColor: LwcIndicatorColorType?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("status")
    val status: String?,
)
