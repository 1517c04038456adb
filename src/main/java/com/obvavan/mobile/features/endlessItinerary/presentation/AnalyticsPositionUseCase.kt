/*
 * Declares how a list position and its placement map to the position that analytics reports.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

interface AnalyticsPositionUseCase {
    fun adjustPosition(position: Int, placement: String): Int
}
