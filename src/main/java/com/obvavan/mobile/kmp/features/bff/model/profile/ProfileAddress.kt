/*
 * Holds one profile address as a kotlinx.serialization value object with no logic of its own.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so absent keys decode to null; overlapping
 * pairs such as postCode and postalCode are separate fields that nothing here reconciles.
 */
@Serializable
data class ProfileAddress(
    val countryCode: String? = null,
    val addressType: String? = null,
    val defaultAddress: Boolean? = null,
    val activeAddress: Boolean? = null,
    val salesForceId: String? = null,
    val street: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    val state: String? = null,
    val streetLine1: String? = null,
    val streetLine2: String? = null,
    val postalCode: String? = null,
    val stateProvinceCode: String? = null,
    val default: Boolean? = null,
    val type: String? = null,
    val id: String? = null,
)
