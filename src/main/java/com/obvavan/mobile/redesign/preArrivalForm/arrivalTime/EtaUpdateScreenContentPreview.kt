/*
 * Renders EtaUpdateScreenContent in the IDE preview with fixed English label text and a sample
 * arrival value, so the screen's layout can be checked.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun EtaUpdateScreenContentPreview() {
    // Both callbacks are empty lambdas, so tapping Update or Back in the preview does nothing.
    EtaUpdateScreenContent(
        uiModel = UiEtaUpdateModel(
            fallbackEta = "3pm",
            formattedFallbackEta = "Tue, Apr 23, 2024",
            arrivalTimeLabel = "Arrival time",
            labelToPrepareRoom = "To prepare your room, what is your estimated time of arrival?",
            checkInDateLabel = "Check in date",
            checkInTimeLabel = "Check in time",
            btnUpdateText = "Update"
        ),
        onUpdateClicked = {},
        onBackClicked = {}
    )
}
