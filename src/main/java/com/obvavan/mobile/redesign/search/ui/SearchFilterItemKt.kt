/*
 * Draws a horizontal, scrollable row of fixed-size filter cards and reports taps by filter type.
 * SearchFilterItemContainer lays out the list in a LazyRow and, for each entry, works out a
 * selected flag from its index and the selectedItemType it is given. It then hands the item and
 * the flag to the SearchFilterItem composable. That card picks its container color from the flag,
 * uses contentColor for its icon and label, and on click passes its item's type back up to
 * onFilterItemClick. Selection is held by the caller, and nothing here stores it.
 */
@file:JvmName("SearchFilterItemKt")

package com.obvavan.mobile.redesign.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun SearchFilterItem(
    modifier: Modifier = Modifier,
    searchFilterItem: SearchFilterItem,
    selected: Boolean,
    onFilterItemClick: (FilterItemType) -> Unit
) {
    // Rebuilt only when the callback or the item changes. The card reports the item's type, not
    // the item itself.
    val onFilterItemClickLambda = remember(onFilterItemClick, searchFilterItem) {
        { onFilterItemClick(searchFilterItem.type) }
    }


    // Fixed at 150 by 40 dp, so a long name is not given more room. Selected cards use the primary
    // button color and the others use its inverse.
    Card(
        modifier = modifier.size(150.dp, 40.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary else FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse
        ),
        onClick = onFilterItemClickLambda,
        enabled = true,
        shape = FSTheme.FSDimens.roundedShape.large
    ) {

        Row (
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ){

            Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.small))

            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = searchFilterItem.leadingIconId),
                tint = contentColor(selected = selected),
                contentDescription = "icon"
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                modifier = Modifier,
                text = searchFilterItem.name,
                color = contentColor(selected = selected),
                style = FSTheme.FSTypography.captionMedium
            )
        }

    }
}

/**
 * Inverse text color sits on the selected card's primary fill and primary text sits on the
 * unselected inverse fill, for both the icon and the label.
 */
@Composable
fun contentColor(selected: Boolean) = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary


@Composable
fun SearchFilterItemContainer(
    modifier: Modifier = Modifier,
    onFilterItemClick: (FilterItemType) -> Unit,
    selectedItemType: FilterItemType,
    items: List<SearchFilterItem>
) {

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape),
        contentPadding = PaddingValues(FSTheme.FSDimens.padding.medium),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)
    ) {
        itemsIndexed(
            items = items,
            itemContent = { index, item ->

                // Selection is decided by position: hotels & resorts, residences, then private retreats
                val searchItemType = when (index) {
                    0 -> selectedItemType == FilterItemType.HOTELS_RESORTS
                    1 -> selectedItemType == FilterItemType.RESIDENCES
                    else -> selectedItemType == FilterItemType.PRIVATE_RETREATS
                }

                SearchFilterItem(
                    searchFilterItem = item,
                    selected = searchItemType,
                    onFilterItemClick = { type -> onFilterItemClick(type) }
                )
            }
        )
    }
}
