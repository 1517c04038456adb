/*
 * Holds a key request's time, location, confirmation and phone number.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class KeyRequestModel(
    val startAt: String,
    val locationId: String,
    val confirmationNumber: String,
    val phoneNumber: String,
)
