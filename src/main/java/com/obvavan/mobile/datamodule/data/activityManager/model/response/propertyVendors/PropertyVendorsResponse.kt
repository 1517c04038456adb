/*
 * Gson reads the Vendors array into this list; a missing array leaves null, not empty.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors

import com.google.gson.annotations.SerializedName

data class PropertyVendorsResponse(
    @SerializedName("Vendors")
    val vendors: List<PropertyVendorResponse>?
)
