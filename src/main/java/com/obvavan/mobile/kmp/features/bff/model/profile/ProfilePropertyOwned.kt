/*
 * Holds one owned-property record of a user profile as plain nullable values, with the alternate
 * address kept as its own nested serializable object rather than flattened strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, kotlinx.serialization treats each key as optional, so a
 * payload that omits any field still decodes, leaving that property null.
 */
@Serializable
data class ProfilePropertyOwned(
    val salesForceId: String? = null,
    val alternateAddress: ProfileAlternateAddress? = null,
    val contact: String? = null,
    val customerType: String? = null,
    val digitalAccess: String? = null,
    val propertyType: String? = null,
    val preferredEmail: String? = null,
    val primary: String? = null,
    val propertyCode: String? = null,
    val propertyName: String? = null,
    val propertyId: String? = null,
    val propertyCodeMaster: String? = null,
    val unitUsageType: String? = null,
    val unitId: String? = null,
    val hotSOSUnitNumber: String? = null,
    val unitNumber: String? = null,
    val unitLocationID: String? = null
)
