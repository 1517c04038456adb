package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FsAnimatedSwitch

/**
 * Duration in milliseconds, shared by the enter and exit slides of both panels in
 * ItineraryVisibilityTransition, so the panel leaving and the one arriving move in step.
 */
const val BOTTOM_SHEET_ANIMATION_DURATION = 300

@Composable
fun EndlessItineraryBody(
    modifier: Modifier,
    model: EndlessItineraryUiModel,
    type: ItineraryType,
    selectedIndex: Int,
    listener: OnItemActionListener,
    onSwitchChange: (Int) -> Unit,
    onItemClick: (ItineraryEvents.ItineraryScreenEvents) -> Unit,
) {
    // Shared header shown above either itinerary content
    val header = @Composable {
        EndlessItineraryHeader(model, type, onItemClick)
    }
    Column(modifier) {
        // Only StayItinerary shows hotel items with the day switch; GuestCalendar and any other
        // type fall through to the yacht items.
        if (type == ItineraryType.StayItinerary) {
            EndlessItineraryContent(
                model.hotelItems,
                selectedIndex,
                header,
                listener,
                onSwitchChange
            )
        } else {
            GuestCalendarContent(
                model.yachtItems,
                selectedIndex,
                0f,
                header,
                listener
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EndlessItineraryPage(
    viewModel: EndlessItineraryViewModel,
    showBackButton: Boolean,
    listener: OnItemActionListener,
    activityActionCallback: ActivityActionCallback,
) {
    val texts = viewModel.uiStaticTexts
    val selectedIndex = viewModel.selectedDayIndex
    val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val itineraryType by viewModel.itineraryTypeFlow.collectAsStateWithLifecycle()
    val guestCalendar = itineraryType == ItineraryType.GuestCalendar
    val topBarTitle = if (guestCalendar) {
        texts.guestCalendarTitle
    } else {
        texts.itineraryTitle
    }
    val pullRefreshState = rememberPullToRefreshState()
    Scaffold(
        topBar = {
            EndlessItineraryTopBar(
                topBarTitle,
                activityActionCallback,
                showBackButton,
                texts
            )
        },
        content = { paddingValues ->
            val state = uiState
            // Track the screen once the itinerary content is loaded
            if (state is UiState.Loaded) {
                // Keyed on the Loaded state, so tracking runs once per new loaded state rather
                // than on every recomposition. A change of itineraryType alone does not re-run it.
                LaunchedEffect(state) {
                    viewModel.trackScreen(itineraryType, state.model)
                }
            }
            EndlessItineraryPageContent(
                Modifier.padding(paddingValues),
                viewModel,
                pullRefreshState,
                loading,
                guestCalendar,
                itineraryType,
                listener,
                state,
                selectedIndex,
                texts,
                activityActionCallback
            )
        })
}

@Composable
fun ItineraryVisibilityTransition(visible: Boolean) {
    // The two panels are complementary: exactly one is visible at a time. The tooltip slides up
    // from below by its full height.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = BOTTOM_SHEET_ANIMATION_DURATION,
            ),
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = BOTTOM_SHEET_ANIMATION_DURATION,
            ),
            targetOffsetY = { it }
        )
    ) {
        ToolTipContent()
    }
    // The guest calendar enters from above by its full height but exits upward by only half its
    // height. For example, a 200 px panel leaves by sliding to -100 px over 300 ms.
    AnimatedVisibility(
        visible = !visible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = BOTTOM_SHEET_ANIMATION_DURATION,
            ),
            initialOffsetY = { -it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = BOTTOM_SHEET_ANIMATION_DURATION,
            ),
            targetOffsetY = { -it / 2 }
        )
    ) {
        GuestCalendarViewContent()
    }
}

@Composable
fun ItineraryTypeSwitch(
    modifier: Modifier = Modifier,
    itineraryType: ItineraryType,
    items: List<String>,
    updateSelectedSwitch: (Int) -> Unit
) {
    FsAnimatedSwitch(
        modifier = modifier.padding(vertical = FSTheme.fsDimens.spacing.switchVerticalPadding),
        selectedItem = if (itineraryType == ItineraryType.StayItinerary) 0 else 1,
        items = items,
        onNewItemSelected = { updateSelectedSwitch(it) }
    )
}
