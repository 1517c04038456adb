/*
 * Holds one experience decoded by kotlinx.serialization. Every field is nullable, so any value,
 * including the date and image lists, may come back as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ExperienceResponse(
	val activityLevel: String?,
	val age: String?,
	val countryAndPort: String?,
	val dates: List<DateResponse>?,
	val description: String?,
	val detailImages: List<String>?,
	val disclaimer: String?,
	val duration: String?,
	val otalioCode: String?,
	val permanentUrl: String?,
	val title: String?,
	val categoriesCollection: List<String>?,
)
