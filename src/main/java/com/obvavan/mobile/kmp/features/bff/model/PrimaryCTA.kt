/*
 * Serializable model pairing an optional title with an optional JourneyAction.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryCTA(
    val action: JourneyAction?,
    val title: String?,
)
