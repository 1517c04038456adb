/*
 * Holds one itinerary entry in a single shape shared by several source kinds, with the original
 * HOA meeting or external event optionally kept next to the display fields.
 */
package com.obvavan.mobile.datamodule.data.residential.itinerary

import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import org.joda.time.DateTime

/**
 * dateTime may be null; getCorrectedPropertyTime then falls back to the current time instead of
 * failing.
 */
data class ResiItinerary(
    val id: String,
    val type: String,
    val resiItineraryType: ResiItineraryType,

    val title: String,
    val status: RequestStatus? = null,
    val description: String,
    val displayDateTime: String,

    val dateTime: DateTime?,
    val details: Map<String, String> = emptyMap(),
    val rawHOAMeeting: HOAMeeting? = null,
    val rawExternalEvent: ExternalEvent? = null,
)
