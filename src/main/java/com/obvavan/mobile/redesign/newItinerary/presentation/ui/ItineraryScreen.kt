/*
 * Renders the itinerary screen from a view model's state. ItineraryScreen collects the UI state
 * and the refresh flag and passes them to ItineraryScaffold, which shows a spinner while loading.
 * On Success it shows a top bar, a centred add button and the days pager, and it hosts a
 * things-to-do bottom sheet. ItineraryDaysPager places a HorizontalPager as one item of an outer
 * LazyColumn, under a sticky date selector, and each page is a DayTimelinePage with its own
 * LazyColumn whose upward scrolls move the outer list first. The sticky header's measured height
 * flows down to every page so a page can jump its now indicator to just below that header, and all
 * user actions leave as ItineraryScreenEvent values through onEvent.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Menu
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DateSelector
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DayHeader
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.StayDetailsHeader
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCard
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityTimeHeader
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.ArrivalCard
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.DepartureCard
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.EnhanceYourStayCard
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.ItineraryActionCard
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.NowIndicator
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.AutoScrollArgument
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoScreen
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCard
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityTimeHeader
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Timeline of a single day, shown as one page of the days pager.
 */
@Composable
internal fun DayTimelinePage(
    model: DayTimelinePageUiModel,
    parentListState: LazyListState,
    pagerItemIndex: Int,
    headerHeightPx: Int?,
    isSelected: Boolean,
    isAddActivityAvailable: Boolean,
    onNowIndicatorClick: () -> Unit,
    onEvent: (ItineraryScreenEvent) -> Unit,
    onEnhanceYourStayClick: () -> Unit,
) {
    // Brings the pager to the top of the parent list, then the item after the now indicator
    // just below the sticky header.
    suspend fun scrollToNow(
        stickyHeaderHeightPx: Int?,
        parentState: LazyListState,
        parentItemIndex: Int,
        pageState: LazyListState,
        overscrollPx: Int,
        nowIndex: Int,
    ) {
        // Until the sticky date selector has been measured, the offset below cannot be computed,
        // so the call does nothing; the automatic jump also waits for a non-null height.
        if (stickyHeaderHeightPx == null) return
        // Puts the pager item flush with the top of the outer list first, so the page's own scroll
        // starts from a known position directly beneath the pinned header.
        parentState.scrollToItem(parentItemIndex, 0)
        // Targets the item after the indicator with a negative offset, which moves that item down
        // from the page's top edge and leaves the indicator visible above it. For example, a 120
        // px header, 24 px overscroll and nowIndex 3 give scrollToItem(4, -144).
        pageState.scrollToItem(nowIndex + 1, -(stickyHeaderHeightPx + overscrollPx))
    }

    // The day key scopes the saved scroll state, the one-time jump flag and the effect, so each
    // day keeps its own values even as the pager reuses page slots.
    val dateKey = model.dateKey
    // Saved with LazyListState.Saver and keyed by day, so a day's scroll position survives
    // recomposition and configuration change, while a slot showing a different day starts from a
    // fresh state.
    val pageListState = rememberSaveable(dateKey, saver = LazyListState.Saver) { LazyListState() }
    // The default fling, the same one the page's LazyColumn uses, so a fling handed to the parent
    // list in onPreFling decays the same way.
    val flingBehavior = ScrollableDefaults.flingBehavior()
    // Lets the parent list scroll forward first, so the pager reaches the top before the day scrolls.
    val parentFirstNestedScrollConnection = remember(parentListState, flingBehavior) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // A negative y is an upward drag. Only such drags are intercepted, and only while
                // the parent list can still scroll forward; downward drags and drags after the
                // parent reaches its end pass to the page untouched.
                if (available.y >= 0f || !parentListState.canScrollForward) return Offset.Zero
                // dispatchRawDelta takes a scroll delta of the opposite sign and returns what it
                // used. A -50 px drag with 30 px left in the parent consumes 30, so this returns
                // Offset(0, -30) and the page receives the remaining -20.
                return Offset(0f, -parentListState.dispatchRawDelta(-available.y))
            }

            /**
             * Mirrors onPreScroll for flings: the parent list is flung first with the full
             * velocity, and only the velocity it could not use reaches the page.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (available.y >= 0f || !parentListState.canScrollForward) return Velocity.Zero
                // Starts at the full velocity, so if the scroll block never runs the fling, the
                // consumed amount computed below is zero.
                var remaining = -available.y
                // performFling returns the velocity left when the parent stops. With available.y =
                // -3000 and 800 left over, the consumed velocity is -3000 + 800 = -2200, and the
                // page flings with -800.
                parentListState.scroll {
                    remaining = with(flingBehavior) { performFling(-available.y) }
                }
                return Velocity(0f, available.y + remaining)
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // The index of the first now indicator among the day's items; indexOfFirst gives -1 when there
    // is none, which becomes null.
    val nowIndicatorIndex = model.items
        .indexOfFirst { it is TimelineItemUiModel.NowIndicator }
        .takeIf { it >= 0 }
    // Saved per day, so the automatic jump runs once for each day rather than on every
    // recomposition or every return to the page.
    var hasScrolledToNow by rememberSaveable(dateKey) { mutableStateOf(false) }
    // The theme's stackL spacing in whole pixels, added to the header height as the extra gap
    // above the item after the indicator.
    val nowIndicatorOverscrollPx = with(LocalDensity.current) {
        FSTheme.FSDimens.spacing.stackL.roundToPx()
    }

    // Re-runs when the day, the indicator's position or the header height changes. The height
    // starts as null and is set after the first layout, and that change is what lets the jump
    // fire.
    LaunchedEffect(dateKey, nowIndicatorIndex, headerHeightPx) {
        if (nowIndicatorIndex != null && headerHeightPx != null && !hasScrolledToNow) {
            scrollToNow(
                headerHeightPx,
                parentListState,
                pagerItemIndex,
                pageListState,
                nowIndicatorOverscrollPx,
                nowIndicatorIndex,
            )
            // Set only after both scrolls return. If the effect is cancelled mid-scroll because a
            // key changed, the flag stays false and a later run tries again.
            hasScrolledToNow = true
        }
    }

    // The page list is attached to the parent-first connection. Its bottom padding grows by
    // buttonStack when the add button is offered, so the last item can scroll clear of the
    // floating button.
    LazyColumn(
        state = pageListState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(parentFirstNestedScrollConnection)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        contentPadding = PaddingValues(
            start = FSTheme.FSDimens.spacing.stackL,
            top = FSTheme.FSDimens.spacing.stackL,
            end = FSTheme.FSDimens.spacing.stackL,
            bottom = FSTheme.FSDimens.spacing.stackL +
                if (isAddActivityAvailable) FSTheme.FSDimens.spacing.buttonStack else 0.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackL),
    ) {
        // Each item receives its own index, so tapping a now indicator scrolls relative to that
        // entry rather than looking the indicator up again.
        itemsIndexed(model.items) { index, item ->
            TimelineItem(
                model = item,
                modifier = Modifier,
                onNowIndicatorClick = {
                    onNowIndicatorClick()
                    if (isSelected) {
                        // Only the selected page scrolls, because the pager may compose other
                        // pages while it moves, and all pages share the one parent list. The
                        // scroll is launched in the page's scope because scrollToItem suspends.
                        coroutineScope.launch {
                            scrollToNow(
                                headerHeightPx,
                                parentListState,
                                pagerItemIndex,
                                pageListState,
                                nowIndicatorOverscrollPx,
                                index,
                            )
                        }
                    }
                },
                onEvent = onEvent,
                onEnhanceYourStayClick = onEnhanceYourStayClick,
            )
        }
    }
}

/**
 * Itinerary content: headers and a pager with one timeline page per day, with pull to refresh.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun ItineraryDaysPager(
    model: ItineraryUiModel,
    isRefreshing: Boolean,
    isAddActivityAvailable: Boolean,
    modifier: Modifier,
    onEvent: (ItineraryScreenEvent) -> Unit,
    onAddActivityClick: () -> Unit,
) {
    // Pulling sends Refresh through onEvent. The indicator follows isRefreshing, so it spins until
    // the caller turns that flag off.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { onEvent(ItineraryScreenEvent.Refresh) },
    )
    val days = model.dayTimelines
    // A pager inside a vertically scrolling list is measured with unbounded height, so it gets the
    // screen height as a fixed size, which also gives each page's LazyColumn a bounded viewport.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val coroutineScope = rememberCoroutineScope()
    // Opens on the day whose key matches selectedDateKey. If none matches, or there are no days,
    // it falls back to page 0.
    val initialIndex = days.indexOfFirst { it.dateKey == model.selectedDateKey }.takeIf { it >= 0 } ?: 0
    // pageCount is a lambda read by the pager, so the page count follows the current size of the
    // days list.
    val pagerState = rememberPagerState(initialPage = initialIndex, pageCount = { days.size })
    val listState = rememberLazyListState()
    // getOrNull covers an empty list: with no days, currentDay is null, no day header is drawn and
    // currentDate is empty.
    val currentDay = days.getOrNull(pagerState.currentPage)
    val currentDate = currentDay?.dateKey.orEmpty()
    // Null until the date selector is laid out; onSizeChanged writes it, and every page receives
    // it as its header height.
    var stickyHeaderHeightPx by remember { mutableStateOf<Int?>(null) }
    // Position of the pager item in the list below.
    val timelinePagerItemIndex = 3

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
            state = listState,
        ) {
            // This item is emitted even when stayDetails is null, so the stay header, day header,
            // sticky selector and pager always sit at indices 0 to 3, which timelinePagerItemIndex
            // relies on.
            item {
                model.stayDetails?.let { stay ->
                    StayDetailsHeader(model = stay, onExploreClick = { onEvent(ItineraryScreenEvent.ExploreProperty) })
                }
            }
            // Shows the title of the page the pager is currently on, so it changes while the user
            // swipes.
            item { currentDay?.let { DayHeader(dayText = it.dayTitle) } }
            // Stays pinned while the list scrolls. A date tap only animates the pager; the
            // highlighted date comes from the pager's current page, and a key with no matching day
            // is ignored.
            stickyHeader {
                DateSelector(
                    dates = model.dates,
                    selectedDateKey = currentDate,
                    modifier = Modifier.onSizeChanged { stickyHeaderHeightPx = it.height },
                    onDateSelected = { dateKey ->
                        val index = days.indexOfFirst { it.dateKey == dateKey }
                        if (index >= 0) coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                )
            }
            item {
                // Each page is built from the day at its index, and it counts as selected when its
                // key equals the current page's key.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.height(screenHeight),
                ) { pageIndex ->
                    val pageDay = days[pageIndex]

                    // Every page shares the outer list state and the pager item's index, so each
                    // page can scroll the outer list itself; no extra action is added to a now
                    // indicator tap.
                    DayTimelinePage(
                        model = pageDay,
                        parentListState = listState,
                        pagerItemIndex = timelinePagerItemIndex,
                        headerHeightPx = stickyHeaderHeightPx,
                        isSelected = pageDay.dateKey == currentDate,
                        isAddActivityAvailable = isAddActivityAvailable,
                        onNowIndicatorClick = {},
                        onEvent = onEvent,
                        onEnhanceYourStayClick = onAddActivityClick,
                    )
                }
            }
        }
        // Drawn after the list inside the Box, so it sits above the content, centred at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Itinerary screen bound to [ItineraryViewModel].
 */
@Composable
fun ItineraryScreen(
    viewModel: ItineraryViewModel,
    onEvent: (ItineraryScreenEvent) -> Unit,
    propertyCode: String?,
    confirmationNumber: String?,
) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED, so
    // the screen stops collecting in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()

    val isLoaded = uiState is UiState.Success
    // Keyed on a Boolean, so onItineraryLoaded runs when the state first becomes Success and again
    // only after it leaves Success and comes back; one Success replacing another does not re-run
    // it.
    LaunchedEffect(isLoaded) {
        if (uiState is UiState.Success) viewModel.onItineraryLoaded()
    }
    ItineraryScaffold(
        uiState = uiState,
        isRefreshing = isRefreshing,
        propertyCode = propertyCode,
        confirmationNumber = confirmationNumber,
        onEvent = onEvent,
    )
}

/**
 * Scaffold of the itinerary, with the things to do bottom sheet when the property code and
 * confirmation number are known.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItineraryScaffold(
    uiState: UiState<ItineraryUiModel>,
    isRefreshing: Boolean,
    propertyCode: String?,
    confirmationNumber: String?,
    onEvent: (ItineraryScreenEvent) -> Unit,
) {
    // Set by the floating button or the enhance-your-stay card; cleared when the sheet is
    // dismissed or the landing sends back any action.
    var showThingsToDoSheet by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to false, the sheet may also rest half expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Each change of the flag from false to true tracks the expand once, then animates the sheet
    // open. show() suspends until the animation ends.
    LaunchedEffect(showThingsToDoSheet) {
        if (showThingsToDoSheet) {
            onEvent(ItineraryScreenEvent.TrackThingsToDoOverlayExpand)
            sheetState.show()
        }
    }

    // The top bar appears only on Success. While loading, and in any other state, the scaffold has
    // no bar.
    Scaffold(
        topBar = {
            val data = (uiState as? UiState.Success)?.data
            if (data != null) {
                ItineraryTopBar(uiModel = data, onEvent = onEvent)
            }
        },
        floatingActionButton = {
            if (uiState is UiState.Success && propertyCode != null && confirmationNumber != null) {
                // Offered only on Success with both codes, matching the condition under which the
                // sheet and its view model exist.
                FloatingActionButton(onClick = { showThingsToDoSheet = true }) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { paddingValues ->
        when (val state = uiState) {
            is UiState.Loading -> {
                // Loading shows a centred spinner inside the scaffold padding; states that are
                // neither Loading nor Success draw no content.
                Box(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            is UiState.Success -> {
                // isAddActivityAvailable repeats the floating button's condition within Success,
                // so the pager's extra bottom padding appears exactly when the button does.
                ItineraryDaysPager(
                    model = state.data,
                    isRefreshing = isRefreshing,
                    isAddActivityAvailable = propertyCode != null && confirmationNumber != null,
                    modifier = Modifier
                        .padding(paddingValues),
                    onEvent = onEvent,
                    onAddActivityClick = { showThingsToDoSheet = true },
                )
            }
            else -> Unit
        }
    }

    // Without the property code and confirmation number no things to do arguments can be built, so the sheet is never
    // composed.
    if (propertyCode != null && confirmationNumber != null) {
        // Positional arguments for the landing: reservation type is fixed to HOTEL, and auto
        // scroll is set to NONE for this entry point.
        val thingsToDoArguments = ThingsToDoArgumentsModel(
            propertyCode,
            confirmationNumber,
            ReservationType.HOTEL,
            AutoScrollArgument.NONE.value,
            false,
            null,
            "",
        )
        // A view model already stored under a key is reused with the arguments it was created
        // with. Keying by the codes gives a different stay its own instance.
        val thingsToDoKey = remember(propertyCode, confirmationNumber) { "thingsToDo_" + propertyCode + "_" + confirmationNumber }
        // The view model is obtained as soon as both codes are known, before the sheet is ever
        // opened, and its parameters come from the arguments built above.
        val thingsToDoViewModel = koinViewModel<ThingsToDoViewModel>(
            key = thingsToDoKey,
            parameters = { parametersOf(thingsToDoArguments) },
        )

        // The sheet is composed only while the flag is true. Dismissing it clears the flag, which
        // removes the sheet from composition.
        if (showThingsToDoSheet) {
            ModalBottomSheet(
                onDismissRequest = { showThingsToDoSheet = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(
                    topStart = FSTheme.dimens.cornerRadius + FSTheme.FSDimens.padding.small,
                    topEnd = FSTheme.dimens.cornerRadius + FSTheme.FSDimens.padding.small,
                ),
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                dragHandle = { BottomSheetDefaults.DragHandle() },
            ) {
                // Any action the landing sends back (close, no content) closes the sheet.
                ThingsToDoScreen(
                    title = (uiState as? UiState.Success)?.data?.yourStayTitle.orEmpty(),
                    uiState = thingsToDoViewModel.uiState.value,
                    activityActionCallback = object : ActivityActionCallback {
                        override fun onAction(activityAction: ActivityAction) {
                            showThingsToDoSheet = false
                        }
                    },
                    isLoading = false,
                )
            }
        }
    }
}

/**
 * Top app bar of the itinerary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItineraryTopBar(
    uiModel: ItineraryUiModel,
    modifier: Modifier = Modifier,
    applyWindowInsets: Boolean = true,
    onEvent: (ItineraryScreenEvent) -> Unit,
) {
    // With applyWindowInsets set to false, the bar applies zero insets instead of the default
    // ones; its container uses the base surface colour rather than the page colour.
    TopAppBar(
        title = {
            Column {
                Text(text = uiModel.title)
                // The stay's dates under the title, when the stay is known.
                uiModel.stayDetails?.let { stay ->
                    Text(
                        text = stay.dateRangeText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onEvent(ItineraryScreenEvent.OpenHamburgerMenu) }) {
                // The menu button only emits OpenHamburgerMenu; opening the menu is left to
                // whoever handles onEvent.
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = uiModel.menuContentDescription,
                )
            }
        },
        actions = {
            IconButton(onClick = { onEvent(ItineraryScreenEvent.OpenChat) }) {
                // The chat button emits OpenChat; the descriptions for both icons come from the UI
                // model.
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = uiModel.chatContentDescription,
                )
            }
        },
        windowInsets = if (applyWindowInsets) TopAppBarDefaults.windowInsets else WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
    )
}

/**
 * A single entry of a day timeline.
 */
@Composable
private fun TimelineItem(
    model: TimelineItemUiModel,
    modifier: Modifier,
    onNowIndicatorClick: () -> Unit,
    onEvent: (ItineraryScreenEvent) -> Unit,
    onEnhanceYourStayClick: () -> Unit,
) {
    FSTheme.typography
    // Clipping is turned off only for the now indicator, so its drawing may extend past its
    // bounds; every other item is clipped to its box.
    Box(modifier = modifier.graphicsLayer { clip = model !is TimelineItemUiModel.NowIndicator }) {
        // A tap on an activity opens its details; activities without an itinerary id do nothing.
        val onActivityClick: (ActivityCardUiModel.Content) -> Unit = { activity ->
            activity.itineraryId?.let { id ->
                onEvent(ItineraryScreenEvent.OpenDetails(itineraryId = id, reservationNo = activity.reservationNo))
            }
        }
        // Maps each item kind to its card. Arrival, departure and welcome buttons send fixed
        // events, the enhance card opens the things-to-do sheet, and the now indicator calls the
        // page's scroll.
        when (model) {
            is TimelineItemUiModel.NowIndicator -> NowIndicator(
                text = model.text,
                onDetailsClick = onNowIndicatorClick,
            )
            is TimelineItemUiModel.PrepareForArrival -> ArrivalCard(
                prepareForArrival = model.data,
                onUpdateArrivalClick = { onEvent(ItineraryScreenEvent.UpdateArrival) },
                onBookTransportationClick = { onEvent(ItineraryScreenEvent.BookArrivalTransportation) },
            )
            is TimelineItemUiModel.Departure -> DepartureCard(
                model = model.data,
                onBookTransportationClick = { onEvent(ItineraryScreenEvent.BookDepartureTransportation) },
            )
            is TimelineItemUiModel.EnhanceYourStay -> EnhanceYourStayCard(
                model = model.data,
                onExploreThingsToDoClick = onEnhanceYourStayClick,
            )
            is TimelineItemUiModel.Welcome -> {
                val welcomeCard = model.data
                // Adds the large top padding only when a time header is drawn, so a welcome card
                // without a time sits flush with the item spacing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (welcomeCard.time != null) FSTheme.FSDimens.padding.large else 0.dp),
                ) {
                    // The time header appears only when the welcome card has a time, as with
                    // timeline activity cards.
                    welcomeCard.time?.let { time -> TimelineActivityTimeHeader(time = time) }
                    // The welcome card's action opens the chat with the property.
                    ItineraryActionCard(
                        model = welcomeCard.actionCard,
                        onCtaClick = { onEvent(ItineraryScreenEvent.AddToRoom(isChatAvailable = welcomeCard.isChatAvailable)) },
                    )
                }
            }
            is TimelineItemUiModel.ArrivalTransportation -> TimelineActivityCard(
                model = model.data.timelineCard,
                onActivityCardButtonClick = onActivityClick,
            )
            is TimelineItemUiModel.StandardActivity -> TimelineActivityCard(
                model = model.timelineCard,
                onActivityCardButtonClick = onActivityClick,
            )
        }
    }
}
