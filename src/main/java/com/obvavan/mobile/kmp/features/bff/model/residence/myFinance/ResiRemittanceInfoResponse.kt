/*
 * Serializable holder for a remittance-info reply. It pairs id, property code and payment
 * instructions with error and status fields, and any of them may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class ResiRemittanceInfoResponse(
    val id: String?,
    val propertyCode: String?,
    val howToPay: String?,
    val error: String?,
    val statusCode: Int?,
    val statusMessage: String?,
)
