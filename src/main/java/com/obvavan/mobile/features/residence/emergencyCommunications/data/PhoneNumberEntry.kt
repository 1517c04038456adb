/*
 * Phone number with an id, a type and flags for call and SMS.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

internal data class PhoneNumberEntry(
    val id: String,
    val type: String,
    val number: String,
    val isPhoneCall: Boolean,
    val isSms: Boolean,
)
