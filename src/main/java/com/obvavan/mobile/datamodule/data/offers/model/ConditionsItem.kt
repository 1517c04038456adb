/*
 * Gson model of a titled section of text entries; both fields are nullable.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class ConditionsItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("items")
	val items: List<String>? = null
)
