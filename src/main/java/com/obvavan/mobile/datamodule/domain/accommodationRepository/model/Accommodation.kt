/*
 * Immutable domain record of one accommodation: descriptive text, booking and retreat flags, image
 * and floor plan lists, and a map.
 */
package com.obvavan.mobile.datamodule.domain.accommodationRepository.model

/**
 * Beds, size and occupancy are stored as strings, not numbers.
 */
data class Accommodation(
    val id: String,
    val categoryId: String,
    val title: String,
    val beds: String,
    val size: String,
    val occupancy: String,
    val bathroom: String,
    val view: String,
    val decor: String,
    val uniqueFeatures: String,
    val description: String,
    val amenitiesUrl: String,
    val propertyNumber: String,
    val isBookableOnline: Boolean,
    val additionalFeatures: List<AdditionalFeature>,
    val images: List<String>,
    val isPrivateRetreat: Boolean,
    val full360View: String,
    val floorPlans: List<FloorPlan>,
    val map: Map
)
