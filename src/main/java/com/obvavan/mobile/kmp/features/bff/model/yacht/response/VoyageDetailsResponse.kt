/*
 * Holds one voyage's decoded details (its identifiers, name, vessel, itinerary, notes, contextual
 * messages and services), with every property nullable so missing data arrives as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageDetailsResponse(
    val contextualMessages: List<ContextualMessagesResponse>?,
    val itinerary: ItineraryResponse?,
    val vessel: VesselResponse?,
    val vesselReference: String?,
    val voyageId: String?,
    val voyageName: String?,
    val voyageNotes: List<VoyageNoteResponse>?,
    val servicesAndAmenities: VoyageServicesAndAmenitiesResponse?,
)
