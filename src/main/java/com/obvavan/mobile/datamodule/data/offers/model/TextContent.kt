/*
 * Gson model for an offer's text: a description plus lists of condition and inclusion items.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class TextContent(

	@field:SerializedName("maximumStay")
	val maximumStay: Any? = null,

	@field:SerializedName("advanceDays")
	val advanceDays: Any? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("footnote")
	val footnote: Any? = null,

	@field:SerializedName("conditions")
	val conditions: List<InformationItem>? = null,

	@field:SerializedName("inclusions")
	val inclusions: List<InformationItem>? = null,

	@field:SerializedName("minimumStay")
	val minimumStay: Any? = null
)
