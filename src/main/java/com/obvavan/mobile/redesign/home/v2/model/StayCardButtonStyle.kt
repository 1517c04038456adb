package com.obvavan.mobile.redesign.home.v2.model

/**
 * How a stay card button is drawn.
 */
enum class StayCardButtonStyle {
    FILLED,
    OUTLINED,
}
