package com.obvavan.analyticsmodule.events

/**
 * Outcomes of the app's request calls.
 */
interface NetworkApiEventTracker {
    /** Reports the outcome of a hotel-services request. */
    fun trackHotelServices(success: Boolean)

    /** Reports the outcome of a make-a-request call of the given type. */
    fun trackMakeARequest(success: Boolean, makeARequestType: String)

    /** Reports the outcome of a check-in call. */
    fun trackCheckIn(success: Boolean)
}
