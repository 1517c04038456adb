/*
 * Mutable check-out request built on Request, with every field null until set and the date held as
 * a Joda DateTime.
 */
package com.obvavan.mobile.domain.mystay.activityManager

import org.joda.time.DateTime

class CheckOutRequest: Request() {
    var reservationId: String? = null
    var checkOutDate: DateTime? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var locale: String? = null
    var specialRequests: String? = null
}
