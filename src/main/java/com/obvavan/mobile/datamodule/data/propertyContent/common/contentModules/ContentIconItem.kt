/*
 * One icon entry with an icon type, a label and a text, all nullable and filled from the JSON keys
 * icon, label and text.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import androidx.annotation.Keep
import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

@Keep
data class ContentIconItem(
    @SerializedName("icon") val icon: ContentIconType?,
    @SerializedName("label") val label: String?,
    @SerializedName("text") val text: String?,
)
