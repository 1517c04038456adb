/*
 * Draws one tappable destination row. The row shows the destination name, then its country in
 * upper case on one line, with an optional divider beneath. Spacing comes from the theme's padding
 * scale.
 */
package com.obvavan.mobile.redesign.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLegalTextView

@Composable
fun PropertyListItem(
    modifier: Modifier,
    item: UiBFDestination,
    showDivider: Boolean,
    onPropertyItemClick: (UiBFDestination) -> Unit,
) {
    val spacing = FSTheme.FSDimens.padding
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.base, shape = RectangleShape)
            .clickable {
                // The handler receives the same item that was rendered, so the caller does not
                // need to look it up again.
                onPropertyItemClick(item)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name has no line limit set here, and its large bottom padding separates it from the
        // country line below.
        FSLegalTextView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.small,
                    top = spacing.medium,
                    end = spacing.small,
                    bottom = spacing.large,
                ),
            text = item.destination,
            style = FSTheme.FSTypography.captionMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
            overflow = TextOverflow.Ellipsis
        )
        // softWrap false together with maxLines 1 keeps a long country on one line and cuts it
        // with an ellipsis.
        Text(
            text = item.country.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.small,
                    end = spacing.small,
                    bottom = spacing.medium,
                ),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = FSTheme.FSTypography.labelSmallBold
        )

        // The divider is inset by small spacing on both sides and is drawn only when the caller
        // passes true.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.small),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            )
        }
    }
}
