/*
 * Three composable lambdas, each drawing book-transport UI with fixed English text and an empty
 * action, so pressing the button does nothing. The first two draw the full screen content with
 * arrival and departure sections; the third draws only one arrival card. They take no parameters,
 * so every call renders the same output.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import androidx.compose.runtime.Composable

internal val lambda_1: @Composable () -> Unit = {
    SeamlessBookTransportContent(
        screenTitle = "Book Transport",
        arrivalTitle = "Arrival Transportation",
        arrivalDescription = "Description",
        departureTitle = "Departure Transportation",
        departureDescription = "Description",
        buttonName = "Request",
        action = {}
    )
}
internal val lambda_2: @Composable () -> Unit = {
    SeamlessBookTransportContent(
        screenTitle = "Book Transport",
        arrivalTitle = "Arrival Transportation",
        arrivalDescription = "Description",
        departureTitle = "Departure Transportation",
        departureDescription = "Description",
        buttonName = "Request",
        action = {}
    )
}
/**
 * Draws the card alone, with a longer description than the screens above use.
 */
internal val lambda_3: @Composable () -> Unit = {
    BookTransportationCard(
        title = "Arrival Transportation",
        description = "Let our Concierge help arrange a transfer for you to Harborview Resort.",
        buttonName = "Request",
        action = {}
    )
}
