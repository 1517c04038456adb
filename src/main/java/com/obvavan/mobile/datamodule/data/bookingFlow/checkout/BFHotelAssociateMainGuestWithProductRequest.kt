/*
 * Wraps main-guest entries in a list; the property items is serialized under the JSON key
 * customers.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelAssociateMainGuestWithProductRequest(
    @SerializedName("customers") val items: List<BFMainGuestWithProductRequest>)
