package com.obvavan.analyticsmodule.analytics

/**
 * Marker with no members. AnalyticsManager casts it to TealiumTrackerImpl to send anything.
 */
interface AnalyticsTracker
