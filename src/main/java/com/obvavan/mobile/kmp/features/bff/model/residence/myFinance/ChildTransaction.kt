/*
 * Serializable record of one transaction, with its amount, date and descriptions, where every
 * field may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

/**
 * Only source has a default value, so it alone can be left out.
 */
@Serializable
data class ChildTransaction(
    val description: String?,
    val id: String?,
    val majorDescription: String?,
    val transactionAmount: TransactionAmount?,
    val transactionDate: String?,
    val transactionId: String?,
    val source: String? = null,
)
