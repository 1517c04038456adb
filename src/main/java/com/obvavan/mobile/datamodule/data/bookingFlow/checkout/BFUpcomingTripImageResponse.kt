/*
 * Wraps the optional mobile image of a property's upcoming-trip section.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFUpcomingTripImageResponse(
    @SerializedName("mobileImage")
    val mobileImage: BFImageResponse?,
)
