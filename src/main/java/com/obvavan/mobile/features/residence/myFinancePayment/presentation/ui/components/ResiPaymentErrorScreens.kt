/*
 * Shows an error screen whose texts come from a PaymentErrorContent, with the retry button calling
 * onRetry and back navigation calling onBack.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components

import androidx.compose.runtime.Composable

import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScreen

@Composable
fun ResiPaymentErrorScreens(
    content: PaymentErrorContent,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // overlayTitle is passed as titleResourceId, separately from ErrorScreenData, which holds only
    // the title, message and button text.
    FSErrorScreen(
        errorScreenData = ErrorScreenData(
            title = content.title,
            message = content.message,
            buttonTitle = content.buttonTitle
        ),
        titleResourceId = content.overlayTitle,
        buttonClick = onRetry,
        navigateBack = onBack
    )
}
