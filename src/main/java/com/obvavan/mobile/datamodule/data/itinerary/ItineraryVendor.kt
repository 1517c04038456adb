/*
 * Holds the nested vendor object, of which only the Name key is read.
 */
package com.obvavan.mobile.datamodule.data.itinerary

import com.google.gson.annotations.SerializedName

data class ItineraryVendor(
    @SerializedName("Name") val name: String?
)
