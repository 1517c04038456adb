/*
 * Holds the screen state for itinerary details; the fragment shows only the RecyclerItem entries
 * in fields.
 */
package com.obvavan.mobile.features.endlessItinerary.details

data class ItineraryDetailsUiModel(
  val pageTitle: String = "",
  val title: String = "",
  val isChatAvailable: Boolean = false,
  val hasNotification: Boolean = false,
  val ctaButtonText: String = "",
  val fields: List<Any> = emptyList(),
)
