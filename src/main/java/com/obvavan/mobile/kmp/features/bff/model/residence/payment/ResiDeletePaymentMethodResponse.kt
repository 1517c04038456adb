package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, so decoding fails if the response omits one.
 */
@Serializable
data class ResiDeletePaymentMethodResponse(
    val statusCode: Int,
    val statusMessage: String,
    val deleted: Boolean,
    val id: String,
) {
    // Success needs both a 2xx status code and the deleted flag.
    val isDeleteSuccessful: Boolean get() = statusCode in 200..299 && deleted
}
