/*
 * Shows a horizontally paged row of stay cards with a dot indicator beneath, and tells the caller
 * which page is current and which media item of that card is showing. Each card reports its own
 * media page through a callback, and that index is stored per page in a remembered map. When the
 * pager moves to a page, the stored index (or 0) picks the media item that is reported upward.
 * Media is reported only while isActive is true; otherwise null is sent.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.obvavan.mobile.redesign.home.v2.model.ActiveStayMedia
import com.obvavan.mobile.redesign.home.v2.model.StayCarouselUiModel
import com.obvavan.mobile.theme.FSTheme

@Composable
fun StayCardCarousel(
    uiModel: StayCarouselUiModel,
    modifier: Modifier = Modifier,
    player: Player?,
    isActive: Boolean,
    onStayClick: (Int) -> Unit,
    onCarouselClick: () -> Unit = {},
    onPageChanged: (Int) -> Unit,
    onActiveMediaChanged: (ActiveStayMedia?) -> Unit
) {
    // The page count is read through a lambda, so the pager follows changes in the size of the
    // stays list.
    val pagerState = rememberPagerState(pageCount = { uiModel.stays.size })
    // Maps a page index to the media index that page's card last reported, and a page with no
    // entry counts as media 0. Entries are keyed by position, not by stay, so they stay attached
    // to a position if the list is reordered.
    val mediaIndexes = remember { SnapshotStateMap<Int, Int>() }
    val numberOfCards = uiModel.stays.size
    val single = numberOfCards == 1

    // Restarts whenever the pager state, the active flag or the stays list changes. A change of
    // isActive alone therefore re-sends the current page together with its media or null.
    LaunchedEffect(pagerState, isActive, uiModel.stays) {
        // snapshotFlow emits the current page once when collection starts and then only when the
        // page changes.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChanged(page)

            // Null when the page is past the end of the list or the stay has no media at the
            // stored index. For example, page 2 with a stored index of 4 but only 3 media items
            // gives null.
            val media = uiModel.stays.getOrNull(page)?.let { stay ->
                val currentMediaIndex = mediaIndexes[page] ?: 0
                val propertyMediaItem = stay.propertyMedia.getOrNull(currentMediaIndex)

                propertyMediaItem?.let {
                    ActiveStayMedia(
                        confirmationNumber = stay.confirmationNumber,
                        mediaIndex = currentMediaIndex,
                        mediaType = it.type
                    )
                }
            }

            onActiveMediaChanged(if (isActive) media else null)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (single) FSTheme.FSDimens.padding.large else FSTheme.FSDimens.padding.medium
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = FSTheme.FSDimens.padding.medium),
            // A single stay fills the page; otherwise the next card peeks in.
            pageSize = if (single) {
                // A single card takes all the width left after the horizontal content padding.
                object : PageSize {
                    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
                        availableSpace
                }
            } else {
                // With 400 px available, each page is (400 * 0.88f).toInt() = 352 px wide.
                object : PageSize {
                    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
                        (availableSpace * 0.88f).toInt()
                }
            },
            pageSpacing = if (single) 0.dp else FSTheme.FSDimens.padding.medium
        ) { page ->
            val stay = uiModel.stays[page]
            // Only the current card of the active carousel plays; its media page is kept per card.
            StayCard(
                uiModel = stay,
                modifier = Modifier.fillMaxWidth().aspectRatio(0.57471263f),
                player = player,
                isVisible = isActive && page == pagerState.currentPage,
                onEvent = { onStayClick(page) },
                onMediaIndexChanged = { index ->
                    mediaIndexes[page] = index
                    if (page == pagerState.currentPage && isActive) {
                        // Only the current page of an active carousel reports at once. Other pages
                        // just record the index, which is read when they become current.
                        onActiveMediaChanged(
                            stay.propertyMedia.getOrNull(index)?.let { ActiveStayMedia(stay.confirmationNumber, index, it.type) }
                        )
                    }
                }
            )
        }

        // A single stay has nothing to page between, so no dots are drawn.
        if (!single) {
            PageIndicator(
                count = uiModel.stays.size,
                selectedIndex = pagerState.currentPage
            )
        }
    }
}

@Composable
internal fun PageIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xSmall, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(count) { index ->
            val isSelected =
                index == selectedIndex
            // Each dot is an xSmall circle in the primary text colour, fully opaque for the
            // selected index and at 0.3 alpha otherwise. If selectedIndex is outside 0 until
            // count, no dot is highlighted.
            Box(
                modifier = Modifier
                    .size(FSTheme.FSDimens.padding.xSmall)
                    .clip(CircleShape)
                    .background(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary.copy(
                            alpha = if (isSelected) {
                                1f
                            } else {
                                0.3f
                            }
                        )
                    )
            )
        }
    }
}
