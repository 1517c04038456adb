/*
 * Renders one of three small pieces of UI from a mode and two untyped values: an icon-button row,
 * a two-button row taken from a sticky header, or a pull-to-refresh indicator. The list builder
 * uses mode 1 for date headers that are not pinned.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.TwoButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTwoIconButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
class ItineraryItemContent(
    private val mode: Int,
    private val content: Any?,
    private val listener: Any?
) {

    /**
     * mode decides both the expected type of scope and how content and listener are cast. A mismatch
     * throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Any mode other than 0 or 1, for example 2 or -1, renders the refresh indicator.
        when (mode) {
            // Modes 0 and 1 require content to be a UiItineraryStickyHeader, because only its
            // two-button row is used.
            0 -> ItineraryTwoIconButtonsItem(
                (content as UiItineraryStickyHeader).manageStayAndThingsToDo,
                listener as OnItemActionListener
            )

            1 -> TwoButtonsItem(
                (content as UiItineraryStickyHeader).manageStayAndThingsToDo,
                listener as OnItemActionListener
            )

            else -> {
                // In this branch scope must be a BoxScope, because the indicator is aligned inside
                // it.
                @Suppress("UNCHECKED_CAST")
                val isRefreshingState = listener as State<Boolean>
                // Aligning to TopCenter keeps the indicator at the top edge of the enclosing box.
                val modifier = with(scope as BoxScope) { Modifier.align(Alignment.TopCenter) }
                // The refreshing flag is read from the State during composition, so a change to it
                // recomposes this indicator. Its colours come from the theme's surface palette.
                PullToRefreshDefaults.Indicator(
                    state = content as PullToRefreshState,
                    isRefreshing = isRefreshingState.value,
                    modifier = modifier,
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                    threshold = PullToRefreshDefaults.PositionalThreshold
                )
            }
        }
    }
}
