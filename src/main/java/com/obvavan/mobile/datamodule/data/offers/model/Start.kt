/*
 * Gson model pairing a start time's epochString with its formatted text; both nullable.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class Start(

	@field:SerializedName("epochString")
	val epochString: String? = null,

	@field:SerializedName("formatted")
	val formatted: String? = null
)
