/*
 * Holds the fields of a folio request and flattens them into a nested map with snake_case keys,
 * together with the id and the stay's guest names inherited through Request.
 */
package com.obvavan.mobile.domain.mystay.activityManager

import org.joda.time.DateTime

class FolioRequest: Request()  {
    var propertyCode: String? = null

    var arrivalDate: DateTime? = null

    var billingInfo: String? = null

    var folioEmail: String? = null

    /**
     * The HotSOS service code that routes the folio request at the hotel.
     */
    var hotsosCode: String? = null

    fun convertToHashMap(): Map<String, Any?> {

        val map = HashMap<String, Any?>()
        with(map) {
            put("property_code", propertyCode)
            put("reservation_id", id)
            put("first_name", stay?.firstName)
            put("last_name", stay?.lastName)
            put("hotsos_code", hotsosCode)
            // The arrival date is written as yyyy-MM-dd text. A null date, like any other null
            // field here, still leaves its key in the map with a null value.
            put("arrival_date", arrivalDate?.toString("yyyy-MM-dd"))
            put("billing_info", billingInfo)
            put("folio_email", folioEmail)
        }

        // The fields are wrapped under a single folio_request key, so the returned map always has
        // exactly one entry.
        val folioRequest = HashMap<String, Any?>()
        folioRequest.put("folio_request", map)

        return folioRequest
    }
}
