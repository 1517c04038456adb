package com.obvavan.mobile.redesign.newItinerary.model

/**
 * Look of the icon on an itinerary action row.
 */
enum class ActionRowIconAppearance {
    Primary,
    Success,
}
