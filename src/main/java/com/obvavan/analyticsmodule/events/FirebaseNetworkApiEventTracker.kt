/*
 * Implements NetworkApiEventTracker by passing its FirebaseEventsTracker to the top-level helpers.
 * Hotel services is reported as a make-a-request call of type "hotel_services", and check-in as a
 * CHECK_IN result.
 */
package com.obvavan.analyticsmodule.events

import com.obvavan.analyticsmodule.data.Event

class FirebaseNetworkApiEventTracker(@JvmField val eventsTracker: FirebaseEventsTracker) :
    NetworkApiEventTracker {

    override fun trackHotelServices(success: Boolean) {
        trackMakeARequest(eventsTracker, success, "hotel_services")
    }

    override fun trackMakeARequest(success: Boolean, makeARequestType: String) {
        trackMakeARequest(eventsTracker, success, makeARequestType)
    }

    override fun trackCheckIn(success: Boolean) {
        trackResult(eventsTracker, Event.CHECK_IN, success)
    }
}
