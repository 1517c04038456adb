/*
 * Describes a housekeeping request and converts it into a nested map, adding the inherited id and
 * the stay's guest and unit details, with a basket list that holds each item's own map. Each call
 * builds fresh maps from the current field values.
 */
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
            put("reservation_id", id)
            put("first_name", stay?.firstName)
            put("last_name", stay?.lastName)
            // requestNow cannot be null, so it is always written as a Boolean. The date and time
            // use separate patterns: yyyy-MM-dd for the date and 24-hour HH:mm for the time.
            put("requested_now", requestNow)
            put("desired_date", desiredDate?.toString("yyyy-MM-dd"))
            put("desired_time", desiredTime?.toString("HH:mm"))
            put("hotsos_unit_number", stay?.hotSosUnitNumber)
            put("unit_number", stay?.unitNumber)
            put("golden_id", stay?.goldenId)
            put("unit_id", stay?.unitId)

            // A null basket yields an empty list rather than a missing or null basket entry, and
            // the items keep their order.
            val basketArray = ArrayList<Any?>()
            basket?.forEach {
                basketArray.add(it.convertToHashMap())
            }
            put("basket", basketArray)
        }

        // The whole body is wrapped under the single housekeeping_item_request key.
        val housekeepingItemRequest = HashMap<String, Any?>()
        housekeepingItemRequest.put("housekeeping_item_request", map)

        return housekeepingItemRequest
    }

}
