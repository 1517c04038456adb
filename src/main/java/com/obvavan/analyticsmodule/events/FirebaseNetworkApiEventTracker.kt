package com.obvavan.analyticsmodule.events

class FirebaseNetworkApiEventTracker(private val eventsTracker: FirebaseEventsTracker) :
    NetworkApiEventTracker {

    /**
     * Sends API_MAKE_A_REQUEST with make_a_request_type "hotel_services".
     */
    fun trackHotelServices(success: Boolean) {
        trackMakeARequest(eventsTracker, success, "hotel_services")
    }

}
