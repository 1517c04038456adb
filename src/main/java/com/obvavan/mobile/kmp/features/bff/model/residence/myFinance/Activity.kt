/*
 * Holds one finance activity entry as a serializable data class, with nested amount, document,
 * payment and child-transaction types.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

/**
 * When a payload omits source or transactionCode, decoding falls back to their defaults: null and
 * an empty string.
 */
@Serializable
data class Activity(
    val activityType: String?,
    val id: String?,
    val currencyAmount: CurrencyAmount?,
    val date: String?,
    val dueDate: String?,
    val visibleToResidents: Boolean?,
    val document: Document?,
    val description: String?,
    val transactionId: String?,
    val childTransactions: List<ChildTransaction>?,
    val majorDescription: String?,
    val paymentDetails: PaymentDetails?,
    val totalAmount: TotalAmount?,
    val source: String? = null,
    val transactionCode: String? = ""
)
