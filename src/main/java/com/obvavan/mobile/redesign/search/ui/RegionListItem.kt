/*
 * Draws one clickable region row with the region name in upper case on the left and a chevron on
 * the right, on the surface base color, with an optional divider beneath. A tap anywhere in the
 * column calls onRegionItemClick with this row's item.
 */
package com.obvavan.mobile.redesign.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

import java.util.Locale

@Composable
fun RegionListItem(
    modifier: Modifier,
    item: UiBFRegion,
    showDivider: Boolean,
    onRegionItemClick: (UiBFRegion) -> Unit
){

    // This one color tints both the name text and the chevron icon.
    val regionTextBackgroundColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary

    val smallSpacing = FSTheme.FSDimens.padding.small
    val largePadding = FSTheme.FSDimens.padding.large
    val paddingMedium = FSTheme.FSDimens.padding.medium

    val paddingSmall = FSTheme.FSDimens.padding.small

    val color = FSTheme.customColorsPalette.colorSurfacePalette.base

    // Keyed on item and callback, so the lambda is rebuilt only when either of them changes, and
    // clickable keeps the same instance across recompositions.
    val onRegionItemClickLambda = remember(item, onRegionItemClick) {
        { onRegionItemClick(item) }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color, RectangleShape)
            .clickable(onClick = onRegionItemClickLambda)
    ) {

        // SpaceBetween pushes the name to the start and the chevron to the end, and both are
        // centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Uppercased with Locale.ROOT so the result does not depend on the device language. A
            // long name is cut to one line ending in an ellipsis, and the end padding keeps it off
            // the chevron.
            Text(
                text = item.regionName.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = largePadding, top = paddingMedium, end = smallSpacing, bottom = paddingSmall),
                color = regionTextBackgroundColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FSTheme.FSTypography.labelSmallBold
            )


            Icon(
                painter = painterResource(id = R.drawable.ic_home_chevron),
                contentDescription = "regionIcon",
                modifier = Modifier.padding(end = largePadding),
                tint = regionTextBackgroundColor
            )
        }

        // The divider is inset by largePadding on both sides, which matches the text's start
        // padding and the chevron's end padding.
        if(showDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = largePadding),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            )
        }
    }

}
