/*
 * Serializable emergency-contact payload in which name and number are required, while email,
 * relationship and the residence fields may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
data class GuestEmergencyContactDetailsRequest(
    private val name: String,
    private val number: String,
    private val email: String?,
    private val relationship: String?,
    private val residenceAddress: String?,
    private val residenceCountry: String?,
    private val residencePostcode: String?,
)
