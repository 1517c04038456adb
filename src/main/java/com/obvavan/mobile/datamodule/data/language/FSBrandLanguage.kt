/*
 * Holds one language record as Gson reads it from JSON, with every field nullable and defaulting
 * to null when its key is absent.
 */
package com.obvavan.mobile.datamodule.data.language

import com.google.gson.annotations.SerializedName

data class FSBrandLanguage(
	@SerializedName("id") val id: String? = null,
	@SerializedName("code") val code: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("display_name") val displayName: String? = null,
	@SerializedName("iris-code") val irisCode: String? = null,
	@SerializedName("tretail-code") val tRetailCode: String? = null
)
