/*
 * Mutable hotel service request built on Request, with fields null until set, except isUrgent
 * (false) and serviceItems (an empty untyped list).
 */
package com.obvavan.mobile.domain.mystay.activityManager

import org.joda.time.DateTime
import java.util.ArrayList

class HotelServiceRequest: Request() {
    var reservationId: String? = null
    var serviceDate: DateTime? = null
    var isUrgent = false
    var serviceItems = ArrayList<Any>()
    var notes: String? = null
    var hotelId: String? = null
    var serviceType: String? = null
}
