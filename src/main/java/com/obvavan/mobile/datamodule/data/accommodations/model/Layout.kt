/*
 * Groups a layout's optional 360-degree view link with its list of floor plans, each parsed from
 * its own JSON key.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("full360View")
    val full360View: com.obvavan.mobile.datamodule.data.accommodations.model.Full360View? = null,
    @SerializedName("floorPlans")
    val floorPlans: List<com.obvavan.mobile.datamodule.data.accommodations.model.FloorPlan>? = null
)
