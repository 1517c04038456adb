/*
 * Describes a priced option: amount with currency code, availability summary, form field sets and
 * subtitle.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class Price(
    val id: String,
    val name: String,
    val amount: Double,
    val currencyCode: String,
    val type: String,
    val availabilitySummary: PriceAvailabilitySummary,
    val fieldSets: List<FormFieldSet>,
    val subtitle: String
)
