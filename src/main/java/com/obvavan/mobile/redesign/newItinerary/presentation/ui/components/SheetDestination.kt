package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

/**
 * The page the things-to-do sheet shows.
 */
internal enum class SheetDestination {
    ViewAll,
}
