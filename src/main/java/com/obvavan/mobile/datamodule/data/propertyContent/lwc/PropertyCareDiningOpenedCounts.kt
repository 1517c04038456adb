/*
 * Holds the total count of open dining outlets as a String, not a number.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.google.gson.annotations.SerializedName

data class PropertyCareDiningOpenedCounts(
    @SerializedName("total")
    val total: String?
)
