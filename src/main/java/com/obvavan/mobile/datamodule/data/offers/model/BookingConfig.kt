/*
 * Gson model of an offer's booking settings, with every field defaulting to null. The stay lengths
 * are typed Any, so they keep whatever JSON value arrives, and the mapper converts them to text by
 * runtime type.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class BookingConfig(

	@field:SerializedName("maximumStay")
	val maximumStay: Any? = null,

	@field:SerializedName("owsCode")
	val owsCode: String? = null,

	@field:SerializedName("bookableOnline")
	val bookableOnline: Boolean? = null,

	@field:SerializedName("advanceDays")
	val advanceDays: Any? = null,

	@field:SerializedName("orsCode")
	val orsCode: String? = null,

	@field:SerializedName("minimumStay")
	val minimumStay: Any? = null,

	@field:SerializedName("validDates")
	val validDates: List<ValidDatesItem>? = null
)
