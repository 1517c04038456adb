/*
 * Serializable pairing of a nullable title string with a nullable Action value.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class ClickToAction(
	val title: String?,
	val action: Action?
)
