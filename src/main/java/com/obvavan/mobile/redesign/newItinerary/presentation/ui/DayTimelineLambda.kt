/*
 * Fills a lazy list with one day's timeline: a header item, one item per timeline entry and, when
 * shown, a footer item. Each row's content comes from its own provider, and the entry rows share
 * the scroll states, pending scroll index and click callbacks that TimelineItemContentProvider
 * needs.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ComposeContentLambda as EndlessComposeContentLambda
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.EnterCodeContentLambda
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import kotlinx.coroutines.CoroutineScope

// ============================================================================
// LazyListScope Content Providers
// ============================================================================

class DayTimelineLambda(
    private val page: DayTimelinePageUiModel,
    private val isFooterVisible: Boolean,
    private val coroutineScope: CoroutineScope,
    private val pendingScrollIndex: Int?,
    private val listState: LazyListState,
    private val pageIndex: Int,
    private val footerListState: LazyListState,
    private val footerListIndex: Int,
    private val onItemClick: (ItineraryAction) -> Unit,
    private val onEditFooterClick: () -> Unit,
    private val onScrollToNextPage: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
        val header = EndlessComposeContentLambda(page, 7)
        // Header and footer keys embed dateKey, so they differ from each other and stay stable
        // across recompositions.
        item(key = "day_header_${page.dateKey}") {
            header(this)
        }

        val itemKey = UiStateActionHandler(page, 16)
        val itemContent = TimelineItemContentProvider(
            page,
            coroutineScope,
            pendingScrollIndex,
            listState,
            pageIndex,
            footerListState,
            footerListIndex,
            onItemClick,
            onEditFooterClick
        )
        // The key function builds one key per entry index; keys must be unique within the list, or
        // the lazy list throws.
        items(
            count = page.items.size,
            key = itemKey,
            itemContent = { index -> itemContent(this, index) }
        )

        // Both conditions must hold: a day without footerModel gets no footer even when
        // isFooterVisible is true.
        if (isFooterVisible && page.footerModel != null) {
            val footer = EnterCodeContentLambda(12, page, onScrollToNextPage)
            item(key = "day_footer_${page.dateKey}") {
            footer(this)
        }
        }
        }
    }
}
