/*
 * Maps a position to the value analytics reports by subtracting two and flooring the result at
 * zero. The highlighted ancillary placement always reports zero instead.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

class AnalyticsPositionUseCaseImpl : AnalyticsPositionUseCase {
    companion object{
        const val TWO_ELEMENTS_BEFORE = 2
    }
    override fun adjustPosition(position: Int, placement: String): Int {
        return if (shouldAdjustPosition(placement)) {
            adjustPositionForAnalytics(position)
        } else {
            0
        }
    }
    private fun shouldAdjustPosition(placement: String): Boolean {
        return placement != "itinerary-highlighted_ancillary"
    }
    private fun adjustPositionForAnalytics(position: Int): Int {
        // For example, position 5 gives 3, and positions 0 through 2 all give 0.
        return (position - TWO_ELEMENTS_BEFORE).coerceAtLeast(0)
    }
}
