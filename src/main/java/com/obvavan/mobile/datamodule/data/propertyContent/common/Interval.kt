/*
 * Holds a from/to pair of nullable strings read by Gson.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import com.google.gson.annotations.SerializedName

data class Interval(
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?
)
