/*
 * Renders a horizontally scrolling strip of day tiles for an itinerary header and highlights the
 * tile that matches the current selection. ItineraryGuestCalendarDayList reads the header's day
 * list and passes each day, together with the selected item's id, to StickerDayCard. It hands the
 * caller's two-argument listener down unchanged. A tap calls that listener with the tile's id and
 * model, and the strip keeps no selection state of its own, so the highlight only moves once the
 * caller recomposes with a new selectedItem.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerDayCard
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerHeader
import com.obvavan.mobile.theme.FSTheme

/**
 * One 50dp-wide day tile. It counts as selected when item.id equals selectedId, so a null
 * selectedId selects nothing.
 */
@Composable
fun StickerDayCard(
    item: UiItineraryStickerDayCard,
    selectedId: String?,
    itemSelectedListener: (Any, Any) -> Unit,
) {
    val isSelected = item.id == selectedId
    val shape = RoundedCornerShape(4.dp)
    // A selected tile swaps colours, with the fill taking the primary text colour and the content
    // taking the inverse primary text colour, so these two choices must change together to keep
    // the text readable.
    val bgColor = if (isSelected) {
        FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    } else {
        FSTheme.customColorsPalette.colorSurfacePalette.secondary
    }
    val contentColor = if (isSelected) {
        FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
    } else {
        FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    }
    val padding = FSTheme.FSDimens.padding.small

    // The background comes after clip, so the RectangleShape fill is still cut to the 4dp rounded
    // corners.
    Column(
        modifier = Modifier
            .width(50.dp)
            .clickable { itemSelectedListener(item.id, item)}
            .clip(shape = shape)
            .background(shape = RectangleShape, color = bgColor)
            .then(
                if (!isSelected) {
                    // Only unselected tiles get the 1dp border, drawn in the same 4dp shape. On a
                    // selected tile the filled background marks it instead.
                    Modifier.border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, shape)
                } else Modifier
            )
            .padding(vertical = padding),

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The week day is uppercased for display only; the model value is left unchanged.
        Text(
            text = item.weekDay.uppercase(),
            color = contentColor,
            style = FSTheme.FSTypography.captionMedium,
        )
        // The dot below keeps its 3dp slot even when the tile is unselected, because
        // Color.Unspecified draws no fill there, so every tile stays the same height.
        Text(
            text = item.day,
            modifier = Modifier.padding(top = 4.dp),
            color = contentColor,
            style = FSTheme.FSTypography.titleMedium,
        )
        // Selection dot, only coloured for the selected day
        Box(modifier = Modifier
            .padding(top = 5.dp)
            .height(3.dp)
            .width(3.dp)
            .background(shape = CircleShape, color = if (isSelected) contentColor else Color.Unspecified))
    }
}


/**
 * Horizontal strip with one card per entry in item.dayList. Scrolling is kept in the caller's
 * listState. Highlighting compares each card with selectedItem?.id, so a null selectedItem
 * highlights no card.
 */
@Composable
fun ItineraryGuestCalendarDayList(
    modifier: Modifier,
    listState: LazyListState,
    item: UiItineraryStickerHeader,
    selectedItem: UiItineraryBase?,
    listener: (Any, Any) -> Unit,
) {
    // The strip uses the same surface colour as unselected tiles and adds 8dp above and below. The
    // caller's modifier is applied before these.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RectangleShape,
                color = FSTheme.customColorsPalette.colorSurfacePalette.secondary
            )
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        // The 16dp content padding insets the first and last tiles from the edges while still
        // letting them scroll. Tiles are spaced 8dp apart.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is given to items, so each tile is identified by its position in dayList.
            val items: List<UiItineraryStickerDayCard> = item.dayList
            // Inside this lambda, item shadows the header parameter and refers to the day card.
            items(
                items = items,
            ) { item ->
                StickerDayCard(
                    item = item,
                    selectedId = selectedItem?.id,
                    itemSelectedListener = listener,
                )
            }
        }
    }
}
