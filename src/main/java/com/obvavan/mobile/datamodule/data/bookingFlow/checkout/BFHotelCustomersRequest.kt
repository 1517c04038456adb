/*
 * Request body whose items list is serialized under the key customers.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelCustomersRequest(@SerializedName("customers") val items: List<BFHotelCustomerRequest>)
