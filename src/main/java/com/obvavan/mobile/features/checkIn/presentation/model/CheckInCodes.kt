/*
 * Pairs a confirmation code with a property code as one immutable value.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

data class CheckInCodes(
    val confirmationCode: String,
    val propertyCode: String
)
