/*
 * Gson model for one health and safety item with an icon, text and title, each null when its JSON
 * key is absent.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

data class HealthSafety(
    @SerializedName("icon")
    val icon: ContentIconType?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?
)
