package com.obvavan.analyticsmodule.events

/**
 * Marker interface with no members.
 */
interface EventsTracker
