/*
 * Gson model holding a single nullable url field for an image.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class Image(

	@field:SerializedName("url")
	val url: String? = null
)
