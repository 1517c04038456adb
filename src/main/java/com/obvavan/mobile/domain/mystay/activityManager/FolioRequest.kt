package com.obvavan.mobile.domain.mystay.activityManager

import org.joda.time.DateTime

class FolioRequest: Request()  {
    var propertyCode: String? = null

    var arrivalDate: DateTime? = null

    var billingInfo: String? = null

    var folioEmail: String? = null

    /**
     * The key names are the wire format. Renaming any of them changes what the request sends.
     */
    fun convertToHashMap(): Map<String, Any?> {

        val map = HashMap<String, Any?>()
        with(map) {
            put("property_code", propertyCode)
            put("reservation_id", mReservationId)
            put("first_name", mFirstName)
            put("last_name", mLastName)
            put("hotsos_code", mHotsosCode)
            put("arrival_date", getFormattedDateForRequest(arrivalDate))
            put("billing_info", billingInfo)
            put("folio_email", folioEmail)
        }

        // All fields are nested under one "folio_request" key. Unset fields stay in as null
        // entries, not dropped.
        val folioRequest = HashMap<String, Any?>()
        folioRequest.put("folio_request", map)

        return folioRequest
    }
}
