/*
 * A link with a display name and a link string, both nullable and read from JSON.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentLinkItem(
    @SerializedName("name") val name: String?,
    @SerializedName("link") val link: String?
)
