package com.obvavan.mobile.features.amenitiesRequest.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage

/**
 * The amenity list: its title, then one card per item (image, name, description). A tap on a card
 * sends [AmenityItemClick] with the item's id.
 */
@Composable
fun AmenityList(modifier: Modifier, state: UiAmenitiesList, actionCallback: ActivityActionCallback) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(FSTheme.dimens.baseScreenHorizontalMargin),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackL),
    ) {
        item {
            Text(
                text = state.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.titleMedium,
            )
        }
        items(state.items, key = { it.id }) { item ->
            AmenityItemRow(
                modifier = Modifier.fillMaxWidth().clickable { actionCallback.onAction(AmenityItemClick(item.id)) },
                item = item,
            )
        }
    }
}

/**
 * One amenity of the list: its image, name and description.
 */
@Composable
fun AmenityItemRow(modifier: Modifier, item: UiAmenityItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        asyncImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            imageUrl = item.imageUrl,
            contentDescription = item.name,
            contentScale = ContentScale.Crop,
        )
        Text(
            text = item.name,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.titleMedium,
        )
        Text(
            text = item.description,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
    }
}
