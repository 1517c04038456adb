/*
 * Renders one page of the day pager: the page index picks a day from sortedDates, the shared list
 * and footer settings are passed through, and a remembered next-page action lets the day's content
 * move the pager onward.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class PageItemProvider(
    private val sortedDates: ArrayList<DayTimelinePageUiModel>,
    private val listState: LazyListState,
    private val selectedTabIndex: Int,
    private val showFooter: Boolean,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val onItemClick: (ItineraryAction) -> Unit,
    private val onEditFooterClick: () -> Unit,
    private val pendingScrollIndex: MutableState<Int?>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // Throws if pageIndex falls outside sortedDates.
        val page = sortedDates[pageIndex]
        // False only on the last day, e.g. page 2 of 3.
        val hasNextPage = pageIndex < sortedDates.lastIndex
        // Reading the shared state here makes the page recompose whenever the pending scroll index
        // changes.
        val target = pendingScrollIndex.value

        val scrollAction = remember(pageIndex, sortedDates, coroutineScope, pagerState) {
            ScrollToPageAction(
                pageIndex,
                sortedDates,
                coroutineScope,
                pagerState
            )
        }

        DayTimelinePage(
            page,
            listState,
            selectedTabIndex,
            target,
            hasNextPage,
            showFooter,
            scrollAction,
            onItemClick,
            onEditFooterClick
        )
    }
}
