package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

/**
 * One valid date range, pairing a Start with an End.
 */
data class ValidDatesItem(

	@field:SerializedName("start")
	val start: Start? = null,

	@field:SerializedName("end")
	val end: End? = null
)
