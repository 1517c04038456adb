/*
 * Serializable data holding a nullable heading and a nullable list of item responses.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductThingsToKnowResponse(
	val heading: String?,
	val items: List<CategoryProductThingsToKnowItemResponse>?
)
