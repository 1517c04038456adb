package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarTwoButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTwoIconButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
class ItineraryItemContent(
    private val mode: Int,
    private val content: Any?,
    private val listener: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * mode decides both the expected type of p1 and how content and listener are cast. A mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any, composer: Composer, p3: Int) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 require content to be a UiItineraryStickyHeader, because only its
                // buttonsItem is used.
                val (_, data, itemListener) = Triple(
                    p1 as LazyItemScope,
                    content as UiItineraryBase,
                    listener as OnItemActionListener
                )

                // Skipping is allowed only when the mask with 0x11 equals 16 (bit 4 set, bit 0
                // clear) and the composer reports skipping.
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItineraryTwoIconButtonsItem(
                        data = (data as UiItineraryStickyHeader).buttonsItem,
                        itemListener,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                val (_, data, itemListener) = Triple(
                    p1 as LazyItemScope,
                    content as UiItineraryBase,
                    listener as OnItemActionListener
                )

                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItineraryGuestCalendarTwoButtonsItem(
                        data = (data as UiItineraryStickyHeader).buttonsItem,
                        itemListener,
                        composer = composer,
                        0
                    )
                }
            }

            else -> {
                // In this branch p1 must be a BoxScope, because the indicator is aligned inside
                // it.
                @Suppress("UNCHECKED_CAST")
                val (boxScope, state, isRefreshingState) = Triple(
                    p1 as BoxScope,
                    content as PullToRefreshState,
                    listener as State<Boolean>
                )
                var dirty = p3
                // When the caller gave no flags for boxScope (bits 1–2 clear), the composer is
                // asked: 4 means changed, 2 means same.
                if ((p3 and 6) == 0) {
                    dirty = dirty or (if (composer.changed(boxScope)) 4 else 2)
                }
                // 18 means bits 1 and 4 set and bit 0 clear, so boxScope is unchanged and nothing
                // is forced. Only then may the indicator be skipped.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }
                    // The refresh flag is read here, so this content recomposes when the state
                    // flips.
                    val isRefreshing = isRefreshingState.value
                    val indicatorColor = FSTheme.colors(composer).foregrounds.accent
                    PullToRefreshDefaults.Indicator(
                        state,
                        isRefreshing,
                        modifier,
                        FSTheme.colors(composer).backgrounds.primary,
                        indicatorColor,
                        0.dp,
                        composer,
                        0,
                        32
                    )
                }
            }
        }

    }
}
