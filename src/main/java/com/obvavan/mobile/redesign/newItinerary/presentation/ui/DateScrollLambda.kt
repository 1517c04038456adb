/*
 * Turns a tap on a date button into a pager scroll, animating to the first page in sortedDates
 * whose dateKey matches the tapped date.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.pager.PagerState
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class ScrollToDateAction(
    private val sortedDates: ArrayList<DayTimelinePageUiModel>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : Function1<DateButtonUiModel, Unit> {
    override fun invoke(date: DateButtonUiModel) {
        val targetIndex = sortedDates.indexOfFirst { it.dateKey == date.dateKey }
        // Skips a missing date (index -1) and the page already shown; tapping C among days A, B, C
        // scrolls to page 2.
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(targetIndex)
            }
        }
    }
}
