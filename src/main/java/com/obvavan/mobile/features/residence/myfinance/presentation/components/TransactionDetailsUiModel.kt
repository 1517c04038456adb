/*
 * Bundles what a transaction outcome view shows; details may be null, and the action icon and
 * container color have defaults unless the caller overrides them.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.ui.graphics.Color

import com.obvavan.mobileapp.R

data class TransactionDetailsUiModel(
    val iconResId: Int,
    val title: String,
    val message: String,
    val isSuccess: Boolean,
    val transactionDetail: TransactionDetail?,
    val stickyCtaText: String,
    val actionIcon: Int = R.drawable.ic_chat_notification,
    val containerColor: Color = Color.Unspecified
)
