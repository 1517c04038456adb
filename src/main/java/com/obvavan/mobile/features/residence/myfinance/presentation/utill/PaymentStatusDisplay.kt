package com.obvavan.mobile.features.residence.myfinance.presentation.utill

import androidx.compose.ui.graphics.Color

/**
 * UI model for displaying payment status with color and text.
 */
data class PaymentStatusDisplay(
    val text: String,
    val color: Color,
    val shouldShow: Boolean
)
