/*
 * Holds a composable lambda that renders CreditCardInputPageContent from
 * mockUiCreditCardInputPageModel with the loading state off.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

internal val creditCardInputPageContentLambda: @Composable () -> Unit = {
    CreditCardInputPageContent(
        modifier = Modifier,
        model = mockUiCreditCardInputPageModel,
        showLoadingState = false,
        callback = object : ActivityActionCallback {
            // Every action is dropped, so this rendering reacts to no user input.
            override fun onAction(action: ActivityAction) {
            }
        }
    )
}
