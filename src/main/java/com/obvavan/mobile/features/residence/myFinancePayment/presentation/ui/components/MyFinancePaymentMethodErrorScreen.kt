/*
 * Shows a fixed load-failure error screen for payment methods, with the retry button calling
 * onRetry and back navigation calling onBack.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components

import androidx.compose.runtime.Composable

import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScreen

@Composable
fun MyFinancePaymentMethodErrorScreen(
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // The texts are fixed here, and the button label is uppercased before it is passed, so only
    // the two callbacks change between uses.
    FSErrorScreen(
        errorScreenData = ErrorScreenData(
            title = "Page failed to load",
            message = "Our apologies, We couldn\u2019t load this page due to an unexpected error. Please try again.",
            buttonTitle = "Try Again".uppercase(),
        ),
        buttonClick = onRetry,
        navigateBack = onBack,
        titleResourceId = ""
    )
}
