package com.obvavan.analyticsmodule.analytics

/**
 * Marker with no members. AnalyticsManager casts it to PririmexScreenTracker before use.
 */
interface ScreenTracker
