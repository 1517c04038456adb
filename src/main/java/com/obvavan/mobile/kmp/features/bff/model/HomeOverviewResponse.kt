/*
 * Serializable home payload holding a nullable intro card and nullable stay previews.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeOverviewResponse(
    val introCard: IntroCard?,
    val stays: List<StayPreview>?
)
