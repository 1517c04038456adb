/*
 * Serializable record of three nullable strings: a description, an icon and a title.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Detail(
	val description: String?,
	val icon: String?,
	val title: String?
)
