package com.obvavan.mobile.redesign.home.v2.model

/**
 * What a stay card button does when clicked.
 */
enum class StayCardButtonAction {
    MANAGE_STAY,
    PLAN_ITINERARY,
}
