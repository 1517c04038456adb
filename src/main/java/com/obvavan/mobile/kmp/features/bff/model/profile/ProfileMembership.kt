/*
 * Holds a profile's membership details as a serializable value; each field is nullable and
 * defaults to null, so missing keys decode as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMembership(
    val salesForceId: String? = null,
    val eliteContact: String? = null,
    val eliteContactPhone: String? = null,
    val enrollmentCodeName: String? = null,
    val membershipCardNumberForORS: String? = null,
    val membershipType: String? = null
)
