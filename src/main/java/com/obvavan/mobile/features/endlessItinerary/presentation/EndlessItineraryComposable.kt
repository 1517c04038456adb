/*
 * Compose UI for the itinerary screen, which shows either a stay itinerary or a guest calendar.
 * EndlessItineraryPage collects loading, screen state and the selected type from
 * EndlessItineraryViewModel with lifecycle awareness. It picks the top bar title from the type and
 * passes everything to EndlessItineraryPageContent inside a black Scaffold. EndlessItineraryBody
 * instead takes an already built model and sends hotel or yacht items to a list topped by
 * EndlessItineraryHeader, whose switch reports the chosen type through a callback. The switch maps
 * StayItinerary to index 0 and every other type to 1, so the label order and this mapping must
 * match in both ItineraryTypeSwitch and EndlessItineraryHeader.
 */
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FsAnimatedSwitch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * Length in milliseconds of every slide in ItineraryVisibilityTransition, for both entering and
 * leaving.
 */
const val BOTTOM_SHEET_ANIMATION_DURATION = 300

/**
 * Chooses the list by type: StayItinerary gets the hotel items and the onSwitchChange callback,
 * while any other type gets the yacht items through GuestCalendarContent with no top offset, and
 * onSwitchChange is not forwarded on that path.
 */
@Composable
fun EndlessItineraryBody(
    modifier: Modifier,
    model: EndlessItineraryUiModel,
    type: ItineraryType,
    selectedIndex: Int,
    listener: OnItemActionListener,
    onSwitchChange: (Int) -> Unit,
    onItemClick: (ItineraryType) -> Unit,
) {
    // Shared header shown above either itinerary content
    val header = @Composable {
        EndlessItineraryHeader(model, type, onItemClick)
    }
    Column(modifier) {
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
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val itineraryType by viewModel.itineraryTypeFlow.collectAsStateWithLifecycle()
    // Any type other than GuestCalendar, StayItinerary included, counts as not guest calendar and
    // gets itineraryTitle.
    val guestCalendar = itineraryType == ItineraryType.GuestCalendar
    val topBarTitle = if (guestCalendar) {
        texts.guestCalendarTitle
    } else {
        texts.itineraryTitle
    }
    // The state is remembered at page level and handed down, so the pull gesture state stays with
    // the page while the content below recomposes.
    val pullRefreshState = rememberPullToRefreshState()
    Scaffold(
        containerColor = Color.Black,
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
                // Keyed only on state, so tracking runs again for each new Loaded value that is
                // unequal to the last one; a type change with an equal state does not relaunch it,
                // and itineraryType is read as it stood when the effect started.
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
    // Two opposite slides run together for 300 ms each. When visible turns true, ToolTipContent
    // rises in from one full own height below, and GuestCalendarViewContent leaves upward by half
    // its height. When visible turns false, the tooltip drops out downward, and the calendar band
    // comes down from one height above.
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
    // StayItinerary shows as index 0 and any other type as 1, so items must list the stay label
    // first; the raw index of a new selection goes to updateSelectedSwitch unchanged.
    FsAnimatedSwitch(
        modifier = modifier.padding(vertical = FSTheme.FSDimens.padding.small),
        selectedIndex = if (itineraryType == ItineraryType.StayItinerary) 0 else 1,
        items = items,
        onSelectionChange = { updateSelectedSwitch(it) }
    )
}

/**
 * The header above the itinerary list: the stay itinerary / guest calendar switch when the model
 * offers both, else a small gap.
 */
@Composable
fun EndlessItineraryHeader(
    model: EndlessItineraryUiModel,
    type: ItineraryType,
    onTypeSelected: (ItineraryType) -> Unit,
) {
    if (model.showSwitch) {
        // Reverses the mapping in ItineraryTypeSwitch: index 0 gives StayItinerary and any other
        // index gives GuestCalendar, in step with the label order below.
        ItineraryTypeSwitch(
            itineraryType = type,
            items = listOf(model.itineraryLabel, model.guestCalendarLabel),
        ) { index -> onTypeSelected(if (index == 0) ItineraryType.StayItinerary else ItineraryType.GuestCalendar) }
    } else {
        Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
    }
}

/**
 * The guest calendar: the yacht items in the same list as the stay itinerary, under the shared
 * header. topOffset is the extra height above the first row.
 */
@Composable
fun GuestCalendarContent(
    items: List<com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase>,
    defaultScrollToPosition: Int,
    topOffset: Float,
    headerFactory: (@Composable () -> Unit)?,
    listener: OnItemActionListener,
) {
    // topOffset is taken as a count of dp, so the 0f passed by EndlessItineraryBody adds no
    // padding and 12f would add 12.dp.
    Column(Modifier.padding(top = topOffset.dp)) {
        EndlessItineraryContent(items, defaultScrollToPosition, headerFactory, listener)
    }
}

/**
 * The page's top bar: the title, with a back button that sends NavigateBackActivityAction when
 * the screen was opened from another one.
 */
@Composable
fun EndlessItineraryTopBar(
    title: String,
    callback: ActivityActionCallback,
    showBackButton: Boolean,
    texts: UiEndlessItineraryStaticTexts,
) {
    // Without a back button, the title is centred in a full-width box of the theme's top bar
    // height instead of using FSTopAppBar.
    if (showBackButton) {
        FSTopAppBar(title = title, onNavigationClick = { callback.onAction(NavigateBackActivityAction) })
    } else {
        Box(
            modifier = Modifier.fillMaxWidth().height(FSTheme.dimens.topBarHeight),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = title, style = FSTheme.FSTypography.titleMedium)
        }
    }
}

/**
 * The page body: the pull-to-refresh list of the selected itinerary type, for the current screen
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EndlessItineraryPageContent(
    modifier: Modifier,
    viewModel: EndlessItineraryViewModel,
    pullRefreshState: PullToRefreshState,
    loading: Boolean,
    guestCalendar: Boolean,
    itineraryType: ItineraryType,
    listener: OnItemActionListener,
    state: UiState,
    selectedIndex: Int,
    texts: UiEndlessItineraryStaticTexts,
    callback: ActivityActionCallback,
) {
    // rememberUpdatedState keeps one State object per value across recompositions and refreshes it
    // each time, so the content always reads the latest loading flag, type and screen state
    // through .value.
    val isRefreshing = rememberUpdatedState(loading)
    val selectedType = rememberUpdatedState(itineraryType)
    val contentState = rememberUpdatedState(state)
    // Seeded from selectedIndex only on first composition; later values of selectedIndex do not
    // reset it, and the content receives it as mutable state.
    val scrollIndex = remember { mutableIntStateOf(selectedIndex) }
    Box(modifier) {
        // This EndlessItineraryContent call returns a composable taking PaddingValues; it gets
        // empty padding because the Scaffold insets already arrive through modifier.
        EndlessItineraryContent(
            viewModel, pullRefreshState, isRefreshing, guestCalendar, selectedType, listener,
            contentState, scrollIndex, texts, callback
        )(PaddingValues())
    }
}

/** The band shown over the guest calendar while it is the selected type. */
@Composable
fun ToolTipContent() {
    Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
}

/** The band shown over the stay itinerary while it is the selected type. */
@Composable
fun GuestCalendarViewContent() {
    Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
}
