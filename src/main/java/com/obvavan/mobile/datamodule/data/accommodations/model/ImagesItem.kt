/*
 * Wraps one image entry's nested JSON "asset" object, which stays null when missing.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class ImagesItem(
    @SerializedName("asset")
    val asset: com.obvavan.mobile.datamodule.data.accommodations.model.Asset? = null
)
