/*
 * Combines required voyage id, name and vessel reference with optional itinerary and vessel, plus
 * typed notes. Contextual messages, services and amenity categories are List<Any>, so callers must
 * check element types.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageModel(
    val contextualMessages: List<Any>,
    val itinerary: Itinerary?,
    val vessel: Vessel?,
    val vesselReference: String,
    val voyageId: String,
    val voyageName: String,
    val voyageNotes: List<VoyageNote>,
    val services: List<Any>,
    val amenityCategories: List<Any>

)
