/*
 * Groups a customer's three ID strings, a chat token, and nested name, address, email and phone
 * objects into one serializable record.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * The nested types must also be serializable, and any key missing from the input decodes as null.
 */
@Serializable
data class BffCustomerResponse(
    val goldenId: String? = null,
    val orsNameId: String? = null,
    val salesForceId: String? = null,
    val name: BffNameResponse? = null,
    val address: BffAddressResponse? = null,
    val email: BffEmailResponse? = null,
    val phone: BffPhoneResponse? = null,
    val webChatToken: String? = null,
)
