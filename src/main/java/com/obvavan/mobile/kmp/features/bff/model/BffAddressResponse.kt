package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Response data class for BFF (Backend for Frontend) address API.
 *
 * @property countryCode Country code of the address
 * @property salesForceId Salesforce ID linked to the address
 */
@Serializable
data class BffAddressResponse (
    val countryCode: String? = null,
    val salesForceId: String? = null
)
