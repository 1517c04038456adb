/*
 * Draws a horizontally scrolling row of date tiles and reports a tapped tile's dateKey through
 * onDateSelected. The caller owns the selection, so a tile turns highlighted only once the caller
 * passes that key back as selectedDateKey. DateSelector finds the selected tile's index and,
 * whenever it changes, animates the scroll state toward that tile, converting the fixed tile width
 * and gap to pixels for the calculation. Each tile picks its colors and dot from its selection
 * flag and builds its own spoken label.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * A tile is a fixed 56dp wide, which DateSelector's scroll math relies on. Its height is 56dp plus
 * the dot's size (small padding plus border width), so the dot fits below the date.
 */
@Composable
private fun DateButton(
    model: DateButtonUiModel,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val selectedText = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    val unselectedText = FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
    val selectedBackground = FSTheme.customColorsPalette.colorSurfacePalette.accent
    val unselectedBackground = FSTheme.customColorsPalette.colorSurfacePalette.mask

    val contentColor = if (isSelected) selectedText else unselectedText
    val backgroundColor = if (isSelected) selectedBackground else unselectedBackground

    // The dot is always laid out and only turns transparent when unselected, so selected and
    // unselected tiles keep the same height.
    val indicatorColor = if (isSelected) selectedText else Color.Transparent

    // Order matters here. Clip comes before background and clickable, so the fill and the ripple
    // are cut to the small shape. Only unselected tiles get a border, in that same shape. Padding
    // comes after clickable, so the whole tile reacts to taps, padding included.
    Column(
        modifier = modifier
            .width(56.dp)
            .height(
                56.dp +
                        FSTheme.FSDimens.padding.small +
                        FSTheme.dimens.borderWidth
            )
            .clip(FSTheme.shapes.smallShape)
            .background(color = backgroundColor, shape = RectangleShape)
            .then(
                if (!isSelected) {
                    Modifier.border(
                        width = FSTheme.dimens.borderWidth,
                        color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                        shape = FSTheme.shapes.smallShape
                    )
                } else {
                    Modifier
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                ),
                onClick = onClick
            )
            .padding(vertical = FSTheme.FSDimens.spacing.s8)
            .semantics(mergeDescendants = false) {
                // Screen readers hear the full date plus state words instead of the short visible
                // texts.
                contentDescription = createDateContentDescription(model, isSelected)
            },
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.dayOfWeek.uppercase(),
            color = contentColor,
            style = FSTheme.FSTypography.labelLargeBold,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = model.dayOfMonth,
                color = contentColor,
                style = FSTheme.FSTypography.titleMedium,
            )

            Box(
                modifier = Modifier
                    .size(FSTheme.FSDimens.padding.small + FSTheme.dimens.borderWidth)
                    .clip(CircleShape)
                    .background(color = indicatorColor, shape = RectangleShape)
            )
        }
    }
}

@Composable
fun DateSelector(
    dates: List<DateButtonUiModel>,
    selectedDateKey: String,
    modifier: Modifier = Modifier,
    onDateSelected: (String) -> Unit
) {
    val scrollState = rememberScrollState()

    // This is -1 when no date has the key, so no tile is highlighted and no scroll runs. With
    // duplicate keys, the first match is scrolled to, but every match is highlighted.
    val selectedIndex = dates.indexOfFirst { it.dateKey == selectedDateKey }

    val density = LocalDensity.current
    // Scroll offsets are in pixels. These values must stay equal to the Row spacing and the
    // DateButton width, or the target misses the tile.
    val spacingPx = with(density) { FSTheme.FSDimens.spacing.s8.toPx() }
    val buttonWidthPx = with(density) { 56.dp.toPx() }

    // The effect is keyed on the index and the pixel sizes, so a new selection cancels a running
    // animation and starts from the current offset.
    LaunchedEffect(selectedIndex, buttonWidthPx, spacingPx) {
        if (selectedIndex >= 0) {
            // Scroll so that the selected button starts at the left edge
            val scrollTarget = (buttonWidthPx + spacingPx) * selectedIndex
            // For example, a 112 px tile and a 16 px gap put index 3 at 3 × 128 = 384 px; from
            // offset 100, this scrolls by 284. The scroll state stops at its maximum, so tiles
            // near the end may not reach the edge.
            scrollState.animateScrollBy(
                value = (scrollTarget.toInt() - scrollState.value).toFloat()
            )
        }
    }

    // The horizontal margin sits outside horizontalScroll, so tile 0 is at scroll offset 0, as the
    // target formula assumes.
    Row(
        modifier = modifier
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                shape = RectangleShape
            )
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
            .horizontalScroll(scrollState)
            .padding(
                top = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.dimens.baseScreenHorizontalMargin
            ),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick only forwards the key; the row never moves the highlight itself.
        dates.forEach { dateModel ->
            DateButton(
                model = dateModel,
                isSelected = dateModel.dateKey == selectedDateKey,
                modifier = Modifier,
                onClick = { onDateSelected(dateModel.dateKey) }
            )
        }
    }
}

/** Spoken text of a date button, e.g. "Monday, June 3, selected, has activities". */
private fun createDateContentDescription(model: DateButtonUiModel, isSelected: Boolean): String =
    buildString {
        // Parts are appended in this fixed order; an unselected date without events gives just
        // fullDate.
        append(model.fullDate)
        if (isSelected) append(", selected")
        if (model.hasEvents) append(", has activities")
    }
