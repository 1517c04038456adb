package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.newItinerary.model.EnhanceYourStayUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * Enhance your stay card component
 * Displays Upsell action button with "Explore things to do" option
 *
 * Uses [EnhanceYourStayUiModel] dedicated UI model
 *
 * @param model UI model
 * @param modifier Modifier to be applied
 * @param onExploreThingsToDoClick Explore things to do click callback
 */
@Composable
fun EnhanceYourStayCard(
    model: EnhanceYourStayUiModel,
    modifier: Modifier = Modifier,
    onExploreThingsToDoClick: () -> Unit,
) {
    // Same card frame as DepartureCard: full width, theme card shape, container surface colour and
    // a border stroke.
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
        // The click callback passes straight through. The card itself adds no click handling of
        // its own.
        EnhanceYourStayComposeContent(
            onExploreThingsToDoClick = onExploreThingsToDoClick,
            model = model
        )
    }
}
