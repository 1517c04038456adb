/*
 * Object under the data key that holds one property under propertyByOws.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class PropertyByOwsData(
    @SerializedName("propertyByOws") val propertyByOws: PropertyData? = null,
)
