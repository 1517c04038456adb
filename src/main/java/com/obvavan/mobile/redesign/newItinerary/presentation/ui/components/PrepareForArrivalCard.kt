/*
 * Wraps ArrivalCardContent in a full-width Material 3 Card with the page surface colour, the
 * theme's medium shape and a primary-coloured border. The component holds no state of its own: it
 * passes the model and both click callbacks straight through. Both callbacks default to no-ops, so
 * a caller can leave out either button handler.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.newItinerary.model.PrepareForArrivalUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * Prepare For Arrival.
 */
@Composable
fun PrepareForArrivalCard(
    prepareForArrival: PrepareForArrivalUiModel,
    modifier: Modifier = Modifier,
    onUpdateArrivalClick: () -> Unit = {},
    onBookTransportationClick:() -> Unit = {},
) {
    // The Card clips its content to the medium shape and draws the border along that same outline.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page),
        shape = FSTheme.shapes.mediumShape,
        border = BorderStroke(
            width = FSTheme.dimens.borderWidth,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )
    ) {
        // Padding goes on the content rather than the Card, so the border stays on the card's
        // edge; ArrivalCardContent pads itself.
        ArrivalCardContent(
            prepareForArrival = prepareForArrival,
            onUpdateArrivalClick = onUpdateArrivalClick,
            onBookTransportationClick = onBookTransportationClick
        )
    }
}
