/*
 * Holds a warning modal read by Gson, with nullable eyebrow, text, headline, title and
 * landscapeImage strings and an optional cta button; each property maps to the JSON key of the
 * same name.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.warningModal

import com.google.gson.annotations.SerializedName

data class DeveloperWarningModal(
    @SerializedName("eyebrow")
    val eyebrow: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("landscapeImage")
    val landscapeImage: String?,
    @SerializedName("cta")
    val cta: DeveloperWarningButton?
)
