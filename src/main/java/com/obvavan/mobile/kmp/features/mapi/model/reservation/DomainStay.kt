/*
 * Declares a read-only view of a stay: unit and property identifiers, guest names, arrival and
 * departure as strings, in-house and checked-out flags, and the property time zone.
 */
package com.obvavan.mobile.kmp.features.mapi.model.reservation

interface DomainStay {
    val unitId: String
    val axpLocationId: String
    val hotSosUnitNumber: String
    val irdPropertyCode: String
    val goldenId: String
    val lastName: String
    val firstName: String
    val arrivalString: String
    val departureString: String
    val unitNumber: String
    val isInHouse: Boolean
    val isCheckedOut: Boolean
    val propertyCode: String
    val propertyTimeZone: String
}
