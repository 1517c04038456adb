/*
 * Gson model carrying a reservation phone as plainText, null when absent.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class ReservationPhone(

	@field:SerializedName("plainText")
	val plainText: String? = null
)
