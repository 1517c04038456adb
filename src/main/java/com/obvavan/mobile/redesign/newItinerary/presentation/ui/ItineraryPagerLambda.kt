/*
 * Draws the itinerary's day section as one item of an outer lazy list. When there are days, it
 * shows a HorizontalPager whose pages are rendered by PageItemProvider; otherwise it shows a
 * centered empty-state message. pagerState, listState and pendingScrollIndex are handed down
 * unchanged, so any action elsewhere that drives pagerState moves this same pager.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.SoldOutListFunction
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.theme.FSTheme
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Each field is passed through to the pager or its pages; itinerary is read only for the
 * empty-state text.
 */
class ItineraryPagerContent(
    private val days: ArrayList<DayTimelinePageUiModel>,
    private val height: Dp,
    private val pagerState: PagerState,
    private val listState: LazyListState,
    private val selectedTabIndex: Int,
    private val showFooter: Boolean,
    private val coroutineScope: CoroutineScope,
    private val onItemClick: (ItineraryAction) -> Unit,
    private val onEditFooterClick: () -> Unit,
    private val pendingScrollIndex: MutableState<Int?>,
    private val itinerary: ItineraryUiModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both branches use the same height, so the item keeps one size whether or not there are
        // days.
        if (!days.isEmpty()) {
            // Day Timeline Pager
            val pageKey = remember(days) { SoldOutListFunction(days, 1) }
            // Rebuilt on every recomposition, unlike the page key function, which is remembered
            // and rebuilt only when days changes.
            val pageContent = PageItemProvider(
                days,
                listState,
                selectedTabIndex,
                showFooter,
                coroutineScope,
                pagerState,
                onItemClick,
                onEditFooterClick,
                pendingScrollIndex
            )
            // The page count comes from pagerState rather than from days, so the two must agree,
            // because each page index looks up a day by position.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                key = pageKey
            ) { page ->
                pageContent(this, page)
            }
        } else {
            // Empty state
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                contentAlignment = Alignment.Center
            ) {
                // Shown only when days is empty, using the itinerary's own emptyTimelineText.
                Text(
                    text = itinerary.emptyTimelineText,
                    color = FSTheme.customColorsPalette.colors.textColor,
                    style = FSTheme.fsTypography.emptyStateText
                )
            }
        }
    }
}
