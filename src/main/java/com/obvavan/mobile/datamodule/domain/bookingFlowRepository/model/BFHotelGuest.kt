/*
 * Holds one hotel guest's details; every field except the guest type can be reassigned after
 * construction.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import org.joda.time.DateTime

class BFHotelGuest(
    var firstName: String = "",
    var lastName: String = "",
    val type: Int,
    var dateOfBirth: DateTime? = null,
    var email: String? = null
)
