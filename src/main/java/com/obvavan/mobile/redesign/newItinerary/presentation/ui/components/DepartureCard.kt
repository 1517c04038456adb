/*
 * Wraps DepartureCardComponent in a full-width card with a border and the base surface color. It
 * passes the model and the booking callback straight through and adds no state or click handling
 * of its own.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.newItinerary.model.DepartureCardUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * Departure card component
 * Displays a departure with transportation booking option
 * Uses [DepartureCardUiModel] dedicated UI model
 */
@Composable
fun DepartureCard(
    model: DepartureCardUiModel,
    modifier: Modifier = Modifier,
    onBookTransportationClick: () -> Unit,
) {
    // The shape, container color and border match those used by EnhanceYourStayCard.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
        border = BorderStroke(
            width = FSTheme.dimens.borderWidth,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        ),
    ) {
        DepartureCardComponent(
            model = model,
            onBookTransportationClick = onBookTransportationClick
        )
    }
}
