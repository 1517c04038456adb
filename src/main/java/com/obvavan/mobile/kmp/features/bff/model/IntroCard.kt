/*
 * Serializable intro card whose fields all default to null when missing from input.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntroCard(
    val type: IntroCardType? = null,
    @SerialName("title") val titleKey: String? = null,
    val messageKey: String? = null
)
