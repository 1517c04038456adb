/*
 * Holds a composable lambda that renders CreditCardDetailsPageContent from
 * mockUiCreditCardDetailsPageModel, with styling obtained from ThemeStyleHelpers.themeStyles using
 * FSTheme and the current composer.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.ThemeStyleHelpers
import com.obvavan.mobile.theme.FSTheme

internal val creditCardDetailsPageContentLambda: @Composable () -> Unit = {
    CreditCardDetailsPageContent(
        ThemeStyleHelpers.themeStyles(FSTheme, currentComposer, 6, Modifier),
        model = mockUiCreditCardDetailsPageModel
    )
}
