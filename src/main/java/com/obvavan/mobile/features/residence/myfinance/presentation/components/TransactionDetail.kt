/*
 * Holds one transaction's text fields plus flags controlling whether its id and status are shown.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

data class TransactionDetail(
    val transactionId: String,
    val amount: String,
    val status: String,
    val date: String,
    val detailLabel: String,
    val detailValue: String,
    val showTransactionId: Boolean,
    val showStatus: Boolean
)
