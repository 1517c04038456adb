/*
 * Serializable section model: a nullable title plus an optional header ClickToAction.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionWithHeaderCTA(
    val title: String?,
    val headerCTA: ClickToAction?
)
