package com.obvavan.mobile.redesign.home.v2.model

/**
 * Kind of stay shown on a stay card.
 */
enum class StayType {
    HOTEL,
    RESIDENCE,
    YACHT,
}
