/*
 * Holds the list of product ids attached to a booking.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class BookingProductsResponse {
    /**
     * Gson calls the no-argument constructor and then sets only the keys it finds, so this list
     * stays empty when the key is absent.
     */
    @SerializedName("bookingProducts") val products = emptyList<ProductIdResponse>()
}
