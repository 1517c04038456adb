/*
 * Holds a composable lambda that draws the arrival-document confirmation page with fixed
 * thank-you, description, subtitle and button text. Its close handler is empty, so the page can be
 * shown without any live data or navigation behind it.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme

/**
 * The current composer is passed in directly, so this lambda may only run inside a composition.
 * Because onClose ignores taps, the page cannot be dismissed from here.
 */
internal val arrivalDocumentConfirmationPageContent: @Composable () -> Unit = {
    ArrivalDocumentConfirmationPage(
        // Modifier styled with the current FSTheme
        modifier = DetailsThemeStyles.fsThemeModifier(FSTheme, currentComposer, 6, Modifier),
        title = "Thank you for submitting the details. Continue to complete other details or review submitted information",
        description = "Please ensure you have all the proper documentation to board the ship and enter each of the countries on your cruise " +
            "(eg VISA?ESTA if needed) Remember to bring any required documents with you to the terminal to be checked by the " +
            "ground staff agent",
        subtitle = "Please press continue to complete check in for next passenger",
        continueTitle = "continue to next guest",
        onClose = {},
    )
}
