/*
 * Wraps the arrival content in a full-width Material 3 card. The card's medium shape, secondary
 * surface color and secondary border color and width all come from FSTheme.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.newItinerary.model.PrepareForArrivalUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * Arrival card displaying arrival info and action buttons.
 */
@Composable
fun ArrivalCard(
    prepareForArrival: PrepareForArrivalUiModel,
    modifier: Modifier = Modifier,
    onUpdateArrivalClick: () -> Unit,
    onBookTransportationClick: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's modifiers apply first.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = FSTheme.shapes.mediumShape,
        colors =
            CardDefaults.cardColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
            ),
        border =
            BorderStroke(
                FSTheme.dimens.borderWidth,
                FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
            ),
    ) {
        // ArrivalCardContent lays out the body and its buttons, and it gets the model and both
        // click callbacks unchanged.
        ArrivalCardContent(prepareForArrival, onUpdateArrivalClick, onBookTransportationClick)
    }
}
