/*
 * Builds the itinerary screen's scrolling column as a LazyListScope receiver: a top bar, a stay
 * header, the date tabs and the day pager, added as four single items in that order. The tabs and
 * the pager get the same pagerState, scope, expandedState, itinerary and onEvent, so a page change
 * made through one is seen by the other.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import kotlinx.coroutines.CoroutineScope

class ItineraryLazyColumnContent(
    val itinerary: ItineraryUiModel,
    val onEvent: (ItineraryEvent) -> Unit,
    val expandedState: MutableState<Boolean>,
    val selectedDateLabel: String,
    val days: ArrayList<DayTimelinePageUiModel>,
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val dayPage: DayTimelinePageUiModel,
    val headerHeight: Float,
    val listState: LazyListState,
    val selectedPage: Int,
    val isLoading: Boolean,
    val onRefresh: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items are laid out top to bottom in call order, and every value comes from the immutable
     * constructor properties, so new data needs a new instance.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = "top_bar") {
            ItineraryTopBar(itinerary, onEvent)
        }
        lazyListScope.item(key = "stay_header") {
            StayHeader(itinerary, onEvent)
        }
        // This item has no key, so it falls back to a position-based key, unlike the three keyed
        // items around it.
        lazyListScope.item {
            ItineraryDateTabs(
                expandedState,
                itinerary,
                selectedDateLabel,
                days,
                pagerState,
                scope,
                dayPage,
                onEvent,
            )
        }
        // The fixed key keeps the pager's item identity and its remembered state even if the items
        // before it change.
        lazyListScope.item(key = "pager_content") {
            ItineraryPager(
                days,
                headerHeight,
                pagerState,
                listState,
                selectedPage,
                isLoading,
                scope,
                onEvent,
                onRefresh,
                expandedState,
                itinerary,
            )
        }
    }
}
