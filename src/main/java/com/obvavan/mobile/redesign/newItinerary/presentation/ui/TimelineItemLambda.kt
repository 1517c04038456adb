/*
 * Renders one timeline entry of a day page. It looks up the entry by index, adds top padding for a
 * now indicator followed by an activity, and pairs the entry with a remembered
 * DayTimelineLaunchAction built from the shared scroll states, page position and pending scroll
 * index.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.theme.FSTheme
import kotlinx.coroutines.CoroutineScope

class TimelineItemContentProvider(
    private val page: DayTimelinePageUiModel,
    private val coroutineScope: CoroutineScope,
    private val pendingScrollIndex: Int?,
    private val listState: LazyListState,
    private val pageIndex: Int,
    private val footerListState: LazyListState,
    private val footerListIndex: Int,
    private val onItemClick: (ItineraryAction) -> Unit,
    private val onEditFooterClick: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = page.items[index]
        // getOrNull gives null past the last entry, so the final entry never gets the extra
        // padding.
        val nextItem = page.items.getOrNull(index + 1)
        // The now indicator gets extra top spacing when an activity follows it directly.
        val needsTopPadding =
            item is TimelineItemUiModel.NowIndicator && nextItem is TimelineItemUiModel.StandardActivity
        // E.g. with [NowIndicator, StandardActivity], index 0 gets the padding and index 1 does
        // not.
        val padding = if (needsTopPadding) Modifier.padding(top = FSTheme.fsDimens.spacing.nowIndicatorTopPadding) else Modifier

        // Keyed on every captured value including index, so each row keeps its own action, and a
        // new one is built when any of them, such as pendingScrollIndex, changes.
        val clickAction = remember(coroutineScope, pendingScrollIndex, listState, pageIndex, footerListState, footerListIndex, index) {
            DayTimelineLaunchAction(
                coroutineScope,
                index,
                pendingScrollIndex,
                listState,
                pageIndex,
                footerListState,
                footerListIndex
            )
        }

        TimelineItem(
            item,
            padding,
            clickAction,
            onItemClick,
            onEditFooterClick
        )
    }
}
