package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

/**
 * Data class representation of a category object.
 * Each category represents a different type of private retreat.
 * Each category has associated properties.
 */
data class PrivateRetreatsCategory(
    val id: String,
    val name: String,
    val image: String,
    val properties: List<PrivateRetreatsPropertyResult> = listOf()
)
