package com.obvavan.mobile.features.home.presentation

/**
 * Throttle window for RecyclerView scroll events, given as a Long.
 */
private const val RECYCLER_SCROLL_EVENTS_THROTTLE = 200L
