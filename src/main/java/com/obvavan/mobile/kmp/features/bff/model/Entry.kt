/*
 * Serializable record of nullable description and title strings plus a nullable featured image.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Entry(
	val description: String?,
	val featuredImage: JourneyFeaturedImage?,
	val title: String?
)
