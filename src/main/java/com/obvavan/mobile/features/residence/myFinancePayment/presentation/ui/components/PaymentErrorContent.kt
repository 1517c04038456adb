package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components

/**
 * Content for payment error screens
 *
 * @property title Error title
 * @property message Error details message
 * @property buttonTitle Retry button text
 * @property overlayTitle Title of the error screen
 */
data class PaymentErrorContent(
    val title: String,
    val message: String,
    val buttonTitle: String,
    val overlayTitle: String,
)
