/*
 * Pairs a floor plan's JSON "title" with its nested Asset, and either may be null.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class FloorPlan(@SerializedName("title")
                     val title: String? = null,
                     @SerializedName("asset")
                     val asset: Asset? = null)
