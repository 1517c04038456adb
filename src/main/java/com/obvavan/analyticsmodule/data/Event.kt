/*
 * Names the analytics events, each paired with the string held in value that stands for it. The
 * companion keeps one more string constant outside the entries, so it is not listed by entries or
 * valueOf.
 */
package com.obvavan.analyticsmodule.data

/**
 * value is the event's string form and can differ from the entry name: SEAMLESS_WIFI carries
 * SeamlessWifiConnected.
 */
enum class Event(val value : String) {
    SIGN_IN("SignIn"),
    MAKE_RESERVATION("MakeReservation"),
    EXPLORE_LOCATION("ExploreLocation"),
    EXPLORE_PROPERTY("ExploreProperty"),
    ALL_HOTELS_AND_RESORTS("AllHotelsAndResorts"),
    CHECK_IN("CheckIn"),
    CHECK_OUT("CheckOut"),
    MY_RESERVATIONS("MyReservations"),
    SEAMLESS_WIFI("SeamlessWifiConnected"),
    CHAT("Chat"),
    MOBILE_KEY_DISAPPEAR("MobileKeyDisappear"),

    INTERACTION("interaction"),

    /**
     * The entries from here to the end name API calls and API errors. Several values differ from
     * the entry names, as TRANSFER_TOKEN_LOOKUP carries reservationLookupRequestingMerge.
     */
    API_CALL_RESERVATION_UPDATE("reservationUpdate"),
    API_CALL_TRANSFER_TOKEN_LOOKUP("reservationLookupRequestingMerge"),
    API_CALL_TRANSFER_TOKEN_CREATE("transferTokenCreate"),
    API_CALL_RESERVATION_FIND_ALL_WITH_TOKEN("reservationFindAllWithAccessToken"),
    API_CALL_RESERVATION_PROFILE_AND_RESERVATIONS("profileAndReservations"),
    API_CALL_ORIGIN_PROFILE("Profile"),
    API_ERROR_NBF_SYSTEM_STATUS("bookingFlowSystemStatusError"),
    API_ERROR_NBF_CALENDAR_AVAILABILITY("bookingFlowCalendarAvailabilityError"),
    API_ERROR_NBF_ROOM_SEARCH_RESULT_SET_ID("bookingFlowRoomSearchResultSetIdError"),
    API_ERROR_NBF_ROOM_SEARCH_RESULT("bookingFlowRoomSearchResultError"),
    API_BOOKING_CHECKOUT("bookingCheckout"),
    API_MAKE_A_REQUEST("makeARequest");

    companion object {
        /** The origin attribute of the transfer-token call that the web profile makes. */
        const val API_VALUE_AUTHENTICATION = "Authentication"
    }
}
