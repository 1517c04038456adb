/*
 * Builds the scrollable body of the residence landing screen as a composable lambda that takes the
 * outer padding. Each card becomes one OwnedPropertyCard, and each navigation argument on that
 * card becomes a click callback that passes that same argument to the handler.
 */
package com.obvavan.mobile.redesign.residenceLanding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * The modifier order matters here: background comes before padding(innerPadding), so the surface
 * colour also fills the inset area, and only the list content is pushed inward.
 */
fun ResidenceLandingLambda(
    cards: List<ResidenceLandingUiModel.ResidenceCard>,
    onAction: ResidenceLandingFragmentHandler
): @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.medium),
        contentPadding = PaddingValues(FSTheme.fsDimens.spacing.medium),
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.surface.base, RectangleShape)
            .padding(innerPadding)
    ) {
        // The callbacks are built in the same order as the card's navigation arguments, so the
        // callback at index i forwards argument i.
        items(cards) { card ->
            val onClicks = card.singleResidenceNavigationArgsWithoutDigitalAccess.map { navigationArgs ->
                { onAction.onResidenceLandingAction(navigationArgs) }
            }
            OwnedPropertyCard(
                uiModel = card,
                listOfOnClick = onClicks
            )
        }
    }
}
