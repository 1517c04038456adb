/*
 * Holds one page's position and the shared pager, so a day's content can animate the pager one
 * page forward without knowing the page count.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.pager.PagerState
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

// Moves the pager on to the page after the given one, if there is one.
class ScrollToPageAction(
    private val pageIndex: Int,
    private val sortedDates: ArrayList<DayTimelinePageUiModel>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        val lastIndex = sortedDates.lastIndex
        // With 3 days, page 1 scrolls to 2 but page 2 does nothing; an empty list gives lastIndex
        // -1, so nothing runs.
        if (pageIndex < lastIndex) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pageIndex + 1)
            }
        }
    }
}
