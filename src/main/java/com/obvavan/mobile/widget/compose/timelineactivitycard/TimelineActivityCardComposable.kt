/*
 * Renders one timeline slot: an optional time header with a divider line, then a horizontal pager
 * of itinerary-mode activity cards. TimelineActivityCard orders the model's activities by status.
 * It picks the page width and spacing from whether there is exactly one activity. It sends each
 * card's action back with that card's model. TimelineActivityTimeHeader draws the header row.
 */
package com.obvavan.mobile.widget.compose.timelineactivitycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.activitycard.ActivityCard
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus

@Composable
fun TimelineActivityCard(
    model: TimelineActivityCardUiModel,
    modifier: Modifier = Modifier,
    onActivityCardButtonClick: (ActivityCardUiModel.Content) -> Unit,
) {
    // A null time and a blank time both suppress the header.
    val time = model.time?.takeIf { it.isNotBlank() }

    // Confirmed activities first, then pending, then the rest
    val sorted = model.activities.sortedBy { activity ->
        when (activity.status) {
            is ActivityStatus.Confirmed -> 0
            is ActivityStatus.Pending -> 1
            else -> 2
        }
    }

    // Any count other than one counts as multiple, including an empty list. An empty list gives
    // the peek layout, but the pager has zero pages.
    val hasMultipleCards = model.activities.size != 1
    // The page count is read from the sorted list, which holds the same items as the model, so
    // every index in the pager maps into it.
    val pagerState = rememberPagerState(
        pageCount = { sorted.size }
    )
    // With several cards, each page is 88% of the available width, so the next card peeks in. For
    // example, 400 px gives 352 px pages. A single card takes the full width.
    val pageSize = if (hasMultipleCards) {
        object : PageSize {
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int
            ): Int {
                return (availableSpace * 0.88f).toInt()
            }
        }
    } else {
        object : PageSize {
            override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
                return availableSpace
            }
        }
    }
    // Page spacing applies only when pages peek; a single full-width page gets 0 dp.
    val spacing = if (hasMultipleCards) FSTheme.FSDimens.spacing.stackXl else 0.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.spacing.sectionMargin)
            .alpha(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        time?.let {
            TimelineActivityTimeHeader(time = it)
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            pageSize = pageSize,
            pageSpacing = spacing,
        ) { page ->
            val activityCard = sorted[page]
            // The lambda captures this page's activity, so a tap reports the card that was
            // pressed, not the pager's current page.
            ActivityCard(
                model = activityCard,
                mode = ActivityCardMode.Itinerary,
                onItineraryCardAction = { onActivityCardButtonClick(activityCard) },
            )
        }
    }
}

/**
 * Lays out the time text, then a divider that fills the remaining width through weight(1f), both
 * vertically centred.
 */
@Composable
fun TimelineActivityTimeHeader(
        time: String,
        modifier: Modifier = Modifier,
) {
    Row(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
                text = time,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.bodyMediumRegular,
                modifier = Modifier.padding(end = FSTheme.FSDimens.padding.small)
        )
        Divider(
                modifier = Modifier.weight(1f),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                thickness = FSTheme.dimens.borderWidth,
        )
    }
}
