/*
 * Holds the caller's inputs for a mobile key request as plain non-null strings, with no
 * serialization annotations.
 */
package com.obvavan.mobile.kmp.features.mapi.model

class MobileKeyRequest(
    val startAt: String,
    val locationId: String,
    val confirmationNumber: String,
    val phoneNumber: String,
    val propertyCode: String,
    val firstName: String,
    val lastName: String,
    val pushToken: String
)
