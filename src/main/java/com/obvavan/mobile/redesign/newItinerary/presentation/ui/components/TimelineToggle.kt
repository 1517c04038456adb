/*
 * Draws a two-option segmented control that switches the timeline between exploring activities and
 * the itinerary. The caller owns the selected mode and gets taps through onFilterChange. The
 * toggle keeps no state, so the highlight moves only when the caller passes a new selectedFilter
 * back in. Each option is drawn by the private option composable from a selected flag.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun TimelineToggle(
    selectedFilter: TimelineFilterMode,
    modifier: Modifier = Modifier,
    onFilterChange: (TimelineFilterMode) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base)
            .padding(
                horizontal = FSTheme.FSDimens.padding.medium,
                vertical = FSTheme.FSDimens.padding.small
            ),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the row's width evenly between both options, after the small spacing
        // gap.
        TimelineToggleOption(
            modifier = Modifier.weight(1f),
            text = "Explore Activities",
            selected = selectedFilter == TimelineFilterMode.EXPLORE_ACTIVITIES,
            onClick = { onFilterChange(TimelineFilterMode.EXPLORE_ACTIVITIES) }
        )
        // Each option reports its own mode on every tap, even when it is already selected, so the
        // caller may receive the current value again.
        TimelineToggleOption(
            modifier = Modifier.weight(1f),
            text = "My Itinerary",
            selected = selectedFilter == TimelineFilterMode.MY_ITINERARY,
            onClick = { onFilterChange(TimelineFilterMode.MY_ITINERARY) }
        )
    }
}

@Composable
private fun TimelineToggleOption(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected options get tighter 10 dp corners and unselected ones 20 dp; one shape drives both
    // the clipping and the border.
    val shape = RoundedCornerShape(if (selected) 10.dp else 20.dp)
    // Clipping first keeps the background and tap ripple inside the rounded shape, and padding
    // comes last so the whole pill takes taps.
    Box(
        modifier = modifier
            .clip(shape)
            .background(FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary)
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = if (selected) Color(115, 77, 77, 77) else Color.Transparent,
                shape = shape
            )
            .clickable(onClick = onClick)
            .padding(vertical = FSTheme.FSDimens.padding.small),
        contentAlignment = Alignment.Center
    ) {
        // Both states share one background colour, so selection shows through text colour, border
        // and corner radius.
        Text(
            text = text,
            color = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.labelMedium
        )
    }
}
