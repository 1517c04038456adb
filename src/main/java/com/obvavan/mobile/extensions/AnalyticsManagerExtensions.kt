/*
 * Builds the analytics parameter map for a booking query, starting from the property parameters
 * and adding the dates, the room count and per-room arrays.
 */
package com.obvavan.mobile.extensions

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.getRoomShortCodes

fun AnalyticsManager.bookingAnalyticsParams(query: BookingFlowQuery?): LinkedHashMap<String, Any?> {
    // A null query skips every booking field, leaving only what buildPropertyParams returns for a
    // null property.
    val params = LinkedHashMap<String, Any?>(buildPropertyParams(query?.property))
    query?.let { bookingQuery ->
        val rooms = bookingQuery.rooms
        params["room_property_array"] = bookingQuery.getRoomShortCodes()
        params["booking_arrival_date"] = bookingQuery.checkInDate
        params["booking_departure_date"] = bookingQuery.checkOutDate
        params["booking_number_rooms"] = rooms.size.toString()

        val numberOfNights = bookingQuery.getNumberOfNights().toString()
        // Every room gets the same night count, so 3 rooms over 2 nights gives ["2", "2", "2"].
        params["room_nights_array"] = MutableList(rooms.size) { numberOfNights }

        params["room_adults_array"] = rooms.map { room -> room.noOfAdults.toString() }
        params["room_children_array"] = rooms.map { room -> room.noOfChildren.toString() }

    }
    return params
}
