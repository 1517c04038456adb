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
import com.obvavan.mobile.widget.compose.outlinedButton

/**
 * Shows two equal outlined buttons side by side. Each reports its click with index 0 or 1, so the
 * order of the two buttons matters.
 */
@Composable
fun TwoButtonsItem(item: UiItineraryTwoIconButtonsItem, listener: OnItemActionListener) {
    // Inside padding, the second argument is the vertical value, not the end value. The background
    // comes before the padding, so the xxl bands above and below are filled as well.
    Row(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.cardCommon.cardCommonBackground)
            .fillMaxWidth()
            .padding(horizontal = 0.dp, FSTheme.fsDimens.spaces.xxl)
    ) {
        // Both buttons have weight 1f, so they split the width evenly. Their inner 5dp paddings
        // add up to a 10dp gap between them, and xxl is kept at each outer edge.
        outlinedButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = FSTheme.fsDimens.spaces.xxl, end = 5.dp),
            text = item.firstText.uppercase(),
            textStyle = FSTheme.fsTypography.labelMediumPrimary,
            shape = FSTheme.fsDimens.shape.small,
            border = BorderStroke(
                FSTheme.fsDimens.spaces.borderWidth,
                FSTheme.customColorsPalette.cardCommon.cardCommonBorder
            ),
            contentPadding = PaddingValues(0.dp, 10.dp),
            onClick = TwoIconButtonClickHandler(listener, item, 0)
        )
        outlinedButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, end = FSTheme.fsDimens.spaces.xxl),
            text = item.secondText.uppercase(),
            textStyle = FSTheme.fsTypography.labelMediumPrimary,
            shape = FSTheme.fsDimens.shape.small,
            border = BorderStroke(
                FSTheme.fsDimens.spaces.borderWidth,
                FSTheme.customColorsPalette.cardCommon.cardCommonBorder
            ),
            contentPadding = PaddingValues(0.dp, 10.dp),
            onClick = TwoIconButtonClickHandler(listener, item, 1)
        )
    }
}
