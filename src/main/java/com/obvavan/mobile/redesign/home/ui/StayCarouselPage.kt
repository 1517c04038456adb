/*
 * Shows one carousel of stay cards in a horizontal pager, one full-width card per page, all
 * sharing one player. Only the card on the current page of an active carousel is marked visible.
 * Each card's media-page changes are stored in pageStates by card index and passed on to
 * onPageChange.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.redesign.home.v2.model.StayCarouselUiModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StayCarouselPage(
    carouselModel: StayCarouselUiModel,
    isActive: Boolean,
    pagerState: PagerState,
    isWide: Boolean,
    player: Player?,
    onStayClick: (StayCardUiModel) -> Unit,
    onPageChange: (Int) -> Unit,
    pageStates: SnapshotStateMap<Int, Int>
) = HorizontalPager(
    state = pagerState
) { cardIndex ->
    val stay = carouselModel.stays[cardIndex]
    // For example, with isActive true and currentPage 2, card 2 gets true and cards 0, 1 and 3 get
    // false; with isActive false every card gets false.
    val isVideoCompact = isActive && cardIndex == pagerState.currentPage
    // Both layouts currently use the same card ratio
    val cardModifier = if (isWide) {
        Modifier
            .fillMaxWidth()
            .aspectRatio(0.57471263f)
    } else {
        Modifier
            .fillMaxWidth()
            .aspectRatio(0.57471263f)
    }
    // The card's event value is ignored; a click always reports the stay bound to this page.
    StayCard(
        uiModel = stay,
        modifier = cardModifier,
        player = player,
        isVisible = isVideoCompact,
        onEvent = { onStayClick(stay) },
        onMediaIndexChanged = { index ->
            // The card's media page is stored per card index and reported.
            pageStates[cardIndex] = index
            onPageChange(index)
        }
    )
}
