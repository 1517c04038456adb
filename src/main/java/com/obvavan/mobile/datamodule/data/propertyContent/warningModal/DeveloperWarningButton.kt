/*
 * Gson maps the JSON "text" key into this nullable button text.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.warningModal

import com.google.gson.annotations.SerializedName

data class DeveloperWarningButton(
    @SerializedName("text")
    val text: String?
)
