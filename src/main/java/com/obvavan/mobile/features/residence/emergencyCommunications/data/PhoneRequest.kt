/*
 * Has the same fields as a phone number entry except the id.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

internal data class PhoneRequest(
    val type: String,
    val number: String,
    val isPhoneCall: Boolean,
    val isSms: Boolean,
)
