/*
 * Holds a composable lambda that renders AcceptedCardTypes with the label "Accepted cards" and a
 * fixed three-entry list, styled through ThemeStyleHelpers.themeStyles with FSTheme.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.ThemeStyleHelpers
import com.obvavan.mobile.theme.FSTheme

internal val acceptedCardTypesLambda: @Composable () -> Unit = {
    AcceptedCardTypes(
        ThemeStyleHelpers.themeStyles(FSTheme, currentComposer, 6, Modifier),
        label = "Accepted cards",
        acceptedCardTypes = listOf("", "", "")
    )
}
