/*
 * One guest with nullable name, integer type and date-of-birth string, all Gson-named.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelGuestRequest (
    @SerializedName("name") val name: String? ,
    @SerializedName("type") val type: Int?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?
)
