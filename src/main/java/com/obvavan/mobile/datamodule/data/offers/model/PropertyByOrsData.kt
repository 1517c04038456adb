/*
 * Object under the data key that holds one property under propertyByOrs.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class PropertyByOrsData(
    @SerializedName("propertyByOrs") val propertyByOrs: PropertyData? = null,
)
