/*
 * Gson model of an end point holding epochString and formatted text, both nullable.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class End(

	@field:SerializedName("epochString")
	val epochString: String? = null,

	@field:SerializedName("formatted")
	val formatted: String? = null
)
