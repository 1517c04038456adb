package com.obvavan.mobile.domain.mystay.activityManager

import org.joda.time.DateTime

class HousekeepingRequest: Request() {

    var propertyCode: String? = null

    var desiredDate: DateTime? = null

    var desiredTime: DateTime? = null

    var requestNow: Boolean = false

    var basket: List<HousekeepingRequestItem>? = null

    fun convertToHashMap(): Map<String, Any?> {

        val map = HashMap<String, Any?>()
        with(map) {
            put("property_code", propertyCode)
            put("reservation_id", mReservationId)
            put("first_name", mFirstName)
            put("last_name", mLastName)
            put("requested_now", requestNow)
            put("desired_date", getFormattedDateForRequest(desiredDate))
            put("desired_time", getFormattedTimeForRequest(desiredTime))
            put("hotsos_unit_number", mStay.hotSosUnitNumber)
            put("unit_number", mStay.unitNumber)
            put("golden_id", mStay.goldenId)
            put("unit_id", mStay.unitId)

            // A null basket still sends an empty array, so the "basket" key is always present.
            val basketArray = ArrayList<Any?>()
            basket?.forEach {
                basketArray.add(it.convertToHashMap())
            }
            put("basket", basketArray)
        }

        // The payload is wrapped under "housekeeping_item_request". Unset fields go out as nulls,
        // and requested_now defaults to false.
        val housekeepingItemRequest = HashMap<String, Any?>()
        housekeepingItemRequest.put("housekeeping_item_request", map)

        return housekeepingItemRequest
    }

}
