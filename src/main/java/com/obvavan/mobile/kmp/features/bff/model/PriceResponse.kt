/*
 * Serializable price model that carries an amount, currency code and type, an availability summary
 * and the form field sets that go with it.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle absent values, including a null amount.
 */
@Serializable
data class PriceResponse(
    val id: String?,
    val name: String?,
    val amount: Double?,
    val currencyCode: String?,
    val type: String?,
    val availabilitySummary: PriceAvailabilitySummaryResponse?,
    val fieldSets: List<FormFieldSetResponse>?,
    val subtitle: String?,
)
