/*
 * Lays out two equal-width outlined buttons side by side on the base surface colour, labelled with
 * the item's first and second texts in upper case. Both buttons share one style and send taps to
 * TwoIconButtonClickHandler with the listener and the item. Only the index passed, 0 or 1, tells
 * the two buttons apart.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTwoIconButtonsItem
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.OutlinedButton

@Composable
fun TwoButtonsItem(item: UiItineraryTwoIconButtonsItem, listener: OnItemActionListener) {
    // The second, positional argument to padding is the vertical value, so the row gets stack2xl
    // above and below and no horizontal padding; each button supplies its own side spacing.
    Row(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base)
            .fillMaxWidth()
            .padding(horizontal = 0.dp, FSTheme.FSDimens.spacing.stack2xl)
    ) {
        // weight(1f) on both buttons splits the row width evenly, and the padding sits inside that
        // share: stack2xl at the outer edge and 5dp inward, so the two buttons end up 10dp apart.
        OutlinedButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = FSTheme.FSDimens.spacing.stack2xl, end = 5.dp),
            text = item.firstText.uppercase(),
            style = FSTheme.FSTypography.bodyMediumBold,
            shape = FSTheme.shapes.smallShape,
            borderStroke = BorderStroke(
                FSTheme.dimens.borderWidth,
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            ),
            contentPadding = PaddingValues(0.dp, 10.dp),
            onClick = { TwoIconButtonClickHandler(listener, item, 0).invoke() }
        )
        // Mirrors the first button with the padding sides swapped and index 1 passed to the
        // handler.
        OutlinedButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, end = FSTheme.FSDimens.spacing.stack2xl),
            text = item.secondText.uppercase(),
            style = FSTheme.FSTypography.bodyMediumBold,
            shape = FSTheme.shapes.smallShape,
            borderStroke = BorderStroke(
                FSTheme.dimens.borderWidth,
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            ),
            contentPadding = PaddingValues(0.dp, 10.dp),
            onClick = { TwoIconButtonClickHandler(listener, item, 1).invoke() }
        )
    }
}
