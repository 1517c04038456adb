/*
 * Pairs a floor plan's title with its url, both plain strings.
 */
package com.obvavan.mobile.datamodule.domain.accommodationRepository.model

data class FloorPlan(
    val title: String,
    val url: String
)
